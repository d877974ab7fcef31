/*
 * Gson-mapped banner record: image, jump url, target id, type id, sort and status, with creator
 * and update audit fields. The timestamps stay strings.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class RecommendBannerBack {
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("deleteFlag")
    public boolean deleteFlag;
    @SerializedName("id")
    public int id;
    @SerializedName("img")
    public String img;
    @SerializedName("jumpUrl")
    public String jumpUrl;
    @SerializedName("name")
    public String name;
    /**
     * sort and status are ints and read as 0 when absent from the JSON.
     */
    @SerializedName("sort")
    public int sort;
    @SerializedName("status")
    public int status;
    @SerializedName("targetId")
    public String targetId;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;

}
