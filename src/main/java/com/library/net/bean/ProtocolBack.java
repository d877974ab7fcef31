/*
 * Gson-mapped protocol document: name, flag, content and url, plus audit fields for creator,
 * updater, times and a delete flag, with the times kept as strings.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class ProtocolBack {
    @SerializedName("content")
    public String content;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("deleteFlag")
    public boolean deleteFlag;
    @SerializedName("flag")
    public String flag;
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
