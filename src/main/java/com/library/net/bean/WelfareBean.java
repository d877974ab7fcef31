/*
 * Gson fills one welfare item: flag, id, done state, name, reward amounts, progress counters, and
 * two nested lists, one of short entries with id, name and cover and one of tasks. The item and
 * both nested types are Serializable, so the whole tree can pass through Java serialization.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WelfareBean implements Serializable {
    @SerializedName("flag")
    public String flag;
    @SerializedName("id")
    public int id;
    @SerializedName("isDone")
    public boolean isDone;
    @SerializedName("name")
    public String name;
    /**
     * rewardCash, rewardCoin and taskNum are strings here, while TaskBean.taskNum is an int, so
     * comparing them needs parsing.
     */
    @SerializedName("rewardCash")
    public String rewardCash;
    @SerializedName("rewardCoin")
    public String rewardCoin;
    @SerializedName("taskNum")
    public String taskNum;
    @SerializedName("extraProgress")
    public int extraProgress;
    @SerializedName("extraNum")
    public int extraNum;
    @SerializedName("extraReached")
    public int extraReached;
    /**
     * Both lists are null when their keys are absent, so callers check before iterating.
     */
    @SerializedName("shortList")
    public ArrayList<ShortBean> shortList;
    @SerializedName("taskList")
    public ArrayList<TaskBean> taskList;

    public static class ShortBean implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("cover")
        public String cover;
    }

    public static class TaskBean implements Serializable {
        @SerializedName("configId")
        public int configId;
        @SerializedName("number")
        public int number;
        @SerializedName("isDone")
        public boolean isDone;
        @SerializedName("rewardNum")
        public int rewardNum;
        @SerializedName("isReceive")
        public boolean isReceive;
        @SerializedName("start")
        public int start;
        @SerializedName("taskNum")
        public int taskNum;
    }
}
