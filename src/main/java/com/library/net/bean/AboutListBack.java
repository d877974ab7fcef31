/*
 * Holds one entry of the about-us list as decoded by Gson, each field bound to the JSON key named
 * in its @SerializedName; the object carries no logic.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 关于我们列表返回
 */
public class AboutListBack {

    @SerializedName("content")
    public String content;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("deleteFlag")
    public String deleteFlag;
    @SerializedName("flag")
    public String flag;
    /**
     * id is the only numeric field, so a missing key leaves it at 0.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("url")
    public String url;
}
