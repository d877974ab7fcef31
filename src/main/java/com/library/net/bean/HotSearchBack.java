/*
 * Gson-mapped hot search term: the text value and its int total.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class HotSearchBack {
    @SerializedName("total")
    public int total;
    @SerializedName("value")
    public String value;
}
