/*
 * Gson turns this into a request body with an ad code, a short id and the shortSubIndexs int
 * array, set directly or through the accessors.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class WatchVipAdRequestBean {
    //广告code
    @SerializedName("adId")
    public String adId;
    //剧id
    @SerializedName("shortId")
    public String shortId;
    //子剧集序号
    @SerializedName("shortSubIndexs")
    public int[] shortSubIndexs;

    public String getAdId() {
        return adId;
    }

    public String getShortId() {
        return shortId;
    }

    /**
     * Returns the stored array itself, not a copy, so changes a caller makes show up in the next
     * request body.
     */
    public int[] getShortSubIndexs() {
        return shortSubIndexs;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public void setShortSubIndexs(int[] shortSubIndexs) {
        this.shortSubIndexs = shortSubIndexs;
    }
}
