/*
 * Holds a version record parsed by Gson: an int version number, a version string, a name and
 * description, a loadUrl, a qrcode string, audit fields, a delete flag and two int flags, isForce
 * and isUpdate.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class VersionBack {

    /**
     * The annotation key has the same spelling as the field, so the JSON must use exactly
     * veriosnNum for Gson to fill it.
     */
    @SerializedName("veriosnNum")
    public int veriosnNum;
    @SerializedName("name")
    public String name;
    @SerializedName("loadUrl")
    public String loadUrl;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("deleteFlag")
    public boolean deleteFlag;
    @SerializedName("id")
    public int id;
    @SerializedName("versionDesc")
    public String versionDesc;
    @SerializedName("version")
    public String version;
    @SerializedName("packageName")
    public String packageName;
    @SerializedName("qrcode")
    public String qrcode;
    @SerializedName("versionRun")
    public String versionRun;
    /**
     * Ints rather than booleans, so Gson expects numbers for isForce and isUpdate.
     */
    @SerializedName("isForce")
    public int isForce;
    @SerializedName("isUpdate")
    public int isUpdate;

}
