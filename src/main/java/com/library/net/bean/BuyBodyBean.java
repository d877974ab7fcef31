/*
 * Purchase request body naming a short by an int id and an episode by a String index. allUnlock
 * true asks for all episodes, and as a primitive it is sent as false when unset.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 购买Body请求
 */
public class BuyBodyBean {
    @SerializedName("allUnlock")
    public boolean allUnlock;//全部解锁
    @SerializedName("episodeIndex")
    public String episodeIndex;
    @SerializedName("payTypeEnum")
    public String payTypeEnum;
    @SerializedName("shortId")
    public int shortId;

    @Override
    public String toString() {
        return "BuyBodyBean{" +
                "allUnlock='" + allUnlock + '\'' +
                ", episodeIndex='" + episodeIndex + '\'' +
                ", payTypeEnum=" + payTypeEnum +
                ", shortId='" + shortId + '\'' +
                '}';
    }
}
