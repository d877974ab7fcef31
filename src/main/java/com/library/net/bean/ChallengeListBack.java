/*
 * One task row of the challenge list. isDone and isReceive are separate flags, so a task can be
 * done but not yet claimed.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 闯关任务列表返回
 */
public class ChallengeListBack {

    @SerializedName("number")
    public int number;//任务number
    @SerializedName("rewardNum")
    public int rewardNum;//奖励多少积分
    @SerializedName("taskNum")
    public int taskNum;//任务需要次数
    @SerializedName("date")
    public String date;//任务日期
    @SerializedName("isDone")
    public boolean isDone;//是否已完成
    @SerializedName("isReceive")
    public boolean isReceive;//是否已领取
    @SerializedName("type")
    public int type;
}
