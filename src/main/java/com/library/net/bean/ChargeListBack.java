/*
 * One row of the recharge record list, with amounts and times kept as Strings; isAllUnlock and
 * shortSubIndex describe what the payment covered.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 充值记录列表返回
 */
public class ChargeListBack {

    @SerializedName("vipName")
    public String vipName;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("id")
    public String id;
    @SerializedName("isAllUnlock")
    public boolean isAllUnlock;//是否全部解锁 true全部解锁 false单一
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("payAmount")
    public String payAmount;
    @SerializedName("payMethod")
    public String payMethod;
    @SerializedName("payName")
    public String payName;
    @SerializedName("shortName")
    public String shortName;
    /**
     * shortSubIndex is an int, so a row without this key reads 0.
     */
    @SerializedName("shortSubIndex")
    public int shortSubIndex;
    @SerializedName("time")
    public String time;
    @SerializedName("amount")
    public String amount;
}
