/*
 * Gson reads a coin count and a videoNum count, both 0 when absent.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class VideoConfigBack {

    @SerializedName("coin")
    public int coin;
    @SerializedName("videoNum")
    public int videoNum;

}
