/*
 * Two string fields that Gson maps to or from the JSON keys payTypeEnum and withdrawalConfigId.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class TXBean {

    @SerializedName("payTypeEnum")
    public String payTypeEnum;
    @SerializedName("withdrawalConfigId")
    public String withdrawalConfigId;

}
