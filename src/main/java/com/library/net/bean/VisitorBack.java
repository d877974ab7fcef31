/*
 * Gson fills a user account record: identity, token, VIP flag, balances, profile details, referral
 * ids and audit fields. Each field is public and mapped by its @SerializedName key. Nothing here
 * validates or formats the values.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class VisitorBack {

    @SerializedName("id")
    public int id;
    @SerializedName("userName")
    public String userName;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("token")
    public String token;
    /**
     * status, isDelete and isAuth are strings, so checks on them must use equals with the exact
     * value the server sends.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("updateBy")
    public String updateBy;
    /**
     * isVip and userType are ints, not booleans, and read 0 when the key is missing.
     */
    @SerializedName("isVip")
    public int isVip;

    @SerializedName("remark")
    public String remark;//注册类型新用户或者旧用户
    @SerializedName("balance")
    public int balance;//现金余额
    @SerializedName("goldBalance")
    public int goldBalance;//金币余额
    @SerializedName("integral")
    public int integral;//积分
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("email")
    public String email;
    /**
     * phonenumber is the exact all-lowercase key Gson expects.
     */
    @SerializedName("phonenumber")
    public String phonenumber;
    @SerializedName("password")
    public String password;
    @SerializedName("sex")
    public String sex;
    @SerializedName("loginDate")
    public String loginDate;
    @SerializedName("loginIp")
    public String loginIp;
    @SerializedName("deviceid") //当前设备id
    public String deviceid;
    @SerializedName("isDelete") //是否删除
    public String isDelete;
    @SerializedName("recommend") //推荐人的id
    public String recommend;
    @SerializedName("region") //地区
    public String region;
    @SerializedName("parentRecommend") //父级id
    public String parentRecommend;
    @SerializedName("isAuth")
    public String isAuth;
    @SerializedName("realName")
    public String realName;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("userType")
    public int userType;
}
