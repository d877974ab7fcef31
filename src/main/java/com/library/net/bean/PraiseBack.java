/*
 * Gson-mapped like and collect state: two user flags and three counts that start at 0 when the
 * JSON omits them.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class PraiseBack {
    @SerializedName("collect")
    public boolean isCollect;//用户是否收藏
    @SerializedName("praise")
    public boolean isPraise;//用户是否点赞
    @SerializedName("total")
    public int total = 0;//总点赞
    @SerializedName("collectNum")
    public int collectNum = 0;
    @SerializedName("shareNum")
    public int shareNum = 0;
}
