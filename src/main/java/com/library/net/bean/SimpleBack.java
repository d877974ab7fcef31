/*
 * Carries a small JSON response for Gson: one integer code plus six string fields, each mapped by
 * its @SerializedName key, with no behavior of its own.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class SimpleBack {

    @SerializedName("code")
    public int code;
    @SerializedName("ip")
    public String ip;
    @SerializedName("from")
    public String from;
    @SerializedName("type")
    public String type;
    @SerializedName("msg")
    public String msg;
    @SerializedName("url")
    public String url;
    @SerializedName("time")
    public String time;
}
