/*
 * Gson fills one entry with a number, a date string, isDone and isReceive flags, rewardNum,
 * taskNum and type; missing keys leave 0 or false, and date stays null.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class WatchListBack {

    @SerializedName("number")
    public int number;

    @SerializedName("date")
    public String date;
    @SerializedName("isDone")
    public boolean isDone;
    @SerializedName("isReceive")
    public boolean isReceive;
    @SerializedName("rewardNum")
    public int rewardNum;
    @SerializedName("taskNum")
    public int taskNum;
    @SerializedName("type")
    public int type;
}
