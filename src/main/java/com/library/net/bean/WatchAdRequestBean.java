/*
 * Gson turns this into a request body holding an ad code, a userAction number and an ad config id.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class WatchAdRequestBean {
    //广告code

    @SerializedName("adId")
    public String adId;

    @SerializedName("userAction")
    public int userAction;
    //广告配置id
    @SerializedName("adConfigId")
    public int adConfigId;

    /**
     * Lists adConfigId first, then adId in quotes, then userAction.
     */
    @Override
    public String toString() {
        return "WatchAdRequestBean{" +
                "adConfigId=" + adConfigId +
                ", adId='" + adId + '\'' +
                ", userAction=" + userAction +
                '}';
    }
}
