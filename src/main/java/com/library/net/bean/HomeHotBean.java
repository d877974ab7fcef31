/*
 * Gson-mapped home slider entry: image, name, sort value and slider type as strings, the linked
 * product id, plus an int path and a table index.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class HomeHotBean {

    @SerializedName("LAY_TABLE_INDEX")
    public int layTableIndex;

    @SerializedName("path")
    public int path;
    @SerializedName("productId")
    public String productId;
    @SerializedName("sliderImage")
    public String sliderImage;
    @SerializedName("sliderName")
    public String sliderName;

    @SerializedName("sliderSort")
    public String sliderSort;

    @SerializedName("sliderType")
    public String sliderType;

}
