/*
 * Wraps a single string that Gson reads from the JSON key android, exposed through a getter and
 * setter.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class SplashBean {

    @SerializedName("android")
    public String android;

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }
}
