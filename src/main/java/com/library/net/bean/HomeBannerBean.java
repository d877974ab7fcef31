/*
 * One home banner slide as decoded by Gson, with path held as an int and the sort value as a
 * String; the upper-case LAY_TABLE_INDEX key binds to layTableIndex.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 首页Banner
 */
public class HomeBannerBean {

    @SerializedName("path")
    public int path;
    @SerializedName("sliderImage")
    public String sliderImage;
    @SerializedName("sliderName")
    public String sliderName;
    @SerializedName("sliderSort")
    public String sliderSort;
    @SerializedName("sliderType")
    public String sliderType;
    //持久化封面使用，展示封面使用和跳转
    @SerializedName("LAY_TABLE_INDEX")
    public int layTableIndex;
    @SerializedName("productId")
    public String productId;
}
