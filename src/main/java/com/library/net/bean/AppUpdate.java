/*
 * Carries the app update check response, decoded by Gson. Several fields use Java names that
 * differ from their JSON keys, so renaming such a field keeps the mapping, but changing its
 * annotation string breaks it.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * APP更新
 */
public class AppUpdate {

    /**
     * Bound to the key latestVersionName, not versionName.
     */
    @SerializedName("latestVersionName")
    public String versionName;
    /**
     * forceFlag, latestVersion and verDescription have no annotation, so Gson matches them by
     * their own field names.
     */
    public int forceFlag;
    @SerializedName("downUrl")
    public String webDownloadUrl;
    @SerializedName("hotDownUrl")
    public String inAppUpdateUrl;
    @SerializedName("minVerionNum")
    public int minVersion;
    public int latestVersion;
    public String verDescription;

    //跳转转换集合
    @SerializedName("systemResourcePath")
    public String systemResourcePath;//系统资源包
    @SerializedName("androidChangePackFlag")
    public int androidChangePackFlag;//安卓是否启动转换开关 1开0关
    @SerializedName("androidChangePackJumpMessage")
    public String androidChangePackJumpMessage;//转换说明弹窗内容（我要马上升级--跳转集合内容）
    @SerializedName("androidChangePackDescription")
    public String androidChangePackDescription;//转换说明弹窗内容（转换说明按钮--弹窗内容）

    /**
     * The explicit no-argument constructor gives Gson a constructor to call before it fills the
     * fields.
     */
    public AppUpdate() {
    }
}
