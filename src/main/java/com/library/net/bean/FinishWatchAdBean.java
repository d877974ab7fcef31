/*
 * Request body carrying only the adId of a finished ad view; toString prints that field.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 完成看广告返回
 */
public class FinishWatchAdBean {

    @SerializedName("adId")
    public String adId;

    @Override
    public String toString() {
        return "FinishWatchAdBean{" +
                "adId='" + adId + '\'' +
                '}';
    }
}
