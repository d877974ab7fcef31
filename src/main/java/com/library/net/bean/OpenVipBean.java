/*
 * Gson-mapped pair of a pay type string and a VIP id, both printed by toString.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class OpenVipBean {

    @SerializedName("payTypeEnum")
    public String payTypeEnum;
    @SerializedName("vipId")
    public int vipId;

    @Override
    public String toString() {
        return "OpenVipBean{" +
                "payTypeEnum='" + payTypeEnum + '\'' +
                ", vipId=" + vipId +
                '}';
    }
}
