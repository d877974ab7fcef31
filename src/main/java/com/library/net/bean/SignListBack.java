/*
 * Plain data holder that Gson fills from a JSON object, binding each public field to the key named
 * in its @SerializedName annotation.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class SignListBack {

    @SerializedName("rewardNum")
    public int rewardNum;
    @SerializedName("number")
    public int number;
    @SerializedName("isDone")
    public boolean isDone;
    @SerializedName("taskNum")
    public int taskNum;
    @SerializedName("type")
    public int type;
}
