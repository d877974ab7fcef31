/*
 * Gson fills one VIP plan entry: name, prices, duration, sort order, status, audit fields and an
 * isChecked flag also read from the payload.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class VipListBack {


    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    /**
     * Both prices arrive as strings, so arithmetic needs parsing; duration, sort and status read 0
     * when absent.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("originalPrice")
    public String originalPrice;
    @SerializedName("duration")
    public int duration;
    @SerializedName("label")
    public String label;
    @SerializedName("sort")
    public int sort;
    @SerializedName("status")
    public int status;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("updateBy")
    public String updateBy;

    //是否选中
    @SerializedName("isChecked")
    public boolean isChecked;

}
