/*
 * One body for editing or reading user profile data, covering identity, balance and account-status
 * fields along with several password fields. Under Gson defaults a String left null is omitted, so
 * a caller can send only the Strings it sets. Every int field (balance, goldBalance, id, integral,
 * isVip, userType) is always sent, as 0 if unset.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 编辑用户信息
 */
public class EditUserInfoBean {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("balance")
    public int balance;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("email")
    public String email;
    @SerializedName("goldBalance")
    public int goldBalance;
    @SerializedName("id")
    public int id;
    @SerializedName("integral")
    public int integral;
    @SerializedName("isAuth")
    public String isAuth;
    @SerializedName("deviceid")
    public String deviceid;
    /**
     * isDelete holds its 0 or 1 as a String, whereas isVip is an int.
     */
    @SerializedName("isDelete")
    public String isDelete;//账号是否被删除。0未删除1被删除
    @SerializedName("isVip")
    public int isVip;
    @SerializedName("loginDate")
    public String loginDate;
    @SerializedName("loginIp")
    public String loginIp;
    @SerializedName("newPassword")
    public String newPassword;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("originalPassword")
    public String originalPassword;
    @SerializedName("originalTransactionPassword")
    public String originalTransactionPassword;
    @SerializedName("password")
    public String password;
    @SerializedName("phonenumber")
    public String phonenumber;
    @SerializedName("realName")
    public String realName;
    @SerializedName("recommend")
    public String recommend;
    @SerializedName("region")
    public String region;
    @SerializedName("remark")
    public String remark;
    @SerializedName("sex")
    public String sex;
    @SerializedName("status")
    public String status;
    @SerializedName("submiPassword")
    public String submiPassword;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("userName")
    public String userName;
    @SerializedName("parentRecommend")
    public String parentRecommend;
    /**
     * userType is an int, so an unset value reads 0, which is neither listed type.
     */
    @SerializedName("userType")
    public int userType;//1官方2店铺

}
