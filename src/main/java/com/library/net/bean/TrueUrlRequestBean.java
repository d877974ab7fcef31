/*
 * Two strings, playerUrl and url, that Gson maps by their JSON keys.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class TrueUrlRequestBean {
    @SerializedName("playerUrl")
    public String playerUrl;
    @SerializedName("url")
    public String url;
}
