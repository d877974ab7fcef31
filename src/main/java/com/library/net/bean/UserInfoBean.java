/*
 * Holds a full user record that Gson fills from JSON, and gives it value equality so two snapshots
 * can be checked for differences. Strings, ints and booleans sit side by side with no conversion,
 * so the JSON type for each key must match the Java type declared here. equals compares nullable
 * strings through isSame and primitives directly, returning at the first mismatch. toString builds
 * a one-line dump of most fields.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean {

    @SerializedName("id")
    public int id;
    @SerializedName("userName")
    public String userName;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("realName")
    public String realName;
    /**
     * Not checked in equals, so two records that differ only in userType compare equal.
     */
    @SerializedName("userType")
    public int userType;
    @SerializedName("email")
    public String email;
    /**
     * An int flag, unlike the boolean isSign next to it, so the JSON must send a number here and
     * Gson fails on true or false.
     */
    @SerializedName("isVip")
    public int isVip;
    @SerializedName("isSign")
    public boolean isSign;
    /**
     * Kept as an int, so a JSON value outside the int range or with a fraction makes Gson fail to
     * parse the record.
     */
    @SerializedName("vipExpire")
    public int vipExpire;
    @SerializedName("walletAddress")
    public String walletAddress;
    /**
     * A string while goldBalance is an int; Gson accepts a JSON number for this string field and
     * keeps its text, so a value such as 12.50 is not rounded.
     */
    @SerializedName("balance")
    public String balance;
    @SerializedName("goldBalance")
    public int goldBalance;
    @SerializedName("isBindAli")
    public boolean isBindAli;
    @SerializedName("integral")
    public int integral;
    @SerializedName("authLevel")
    public int authLevel;
    @SerializedName("phonenumber")
    public String phonenumber;
    @SerializedName("sex")
    public String sex;
    @SerializedName("facebookId")
    public String facebookId;
    @SerializedName("twitterId")
    public String twitterId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("region")
    public String region;
    @SerializedName("recommend")
    public String recommend;
    @SerializedName("parentRecommend")
    public String parentRecommend;
    @SerializedName("password")
    public String password;
    @SerializedName("transactionPassword")
    public String transactionPassword;
    @SerializedName("googleSecret")
    public String googleSecret;
    @SerializedName("isAuth")
    public String isAuth;
    @SerializedName("status")
    public String status;
    @SerializedName("isDelete")
    public String isDelete;
    @SerializedName("loginIp")
    public String loginIp;
    @SerializedName("loginDate")
    public String loginDate;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    /**
     * Not compared in equals, so a change only in remark leaves two records equal.
     */
    @SerializedName("remark")
    public String remark;
    @SerializedName("roles")
    public String roles;
    @SerializedName("roleList")
    public String roleList;
    /**
     * Compared in equals but left out of toString, as are todayConvertCash and isUnBindAli.
     */
    @SerializedName("totalRecharge")
    public int totalRecharge;
    @SerializedName("todayConvertCash")
    public String todayConvertCash;
    @SerializedName("isUnBindAli")
    public boolean isUnBindAli;

    /**
     * Treats two nulls as equal and a null against a value as different before calling equals, so
     * String.equals never runs on a null receiver; e.g. (null, null) gives true and ("x", null)
     * gives false.
     */
    private boolean isSame(String a, String b) {
        if (a == null && b == null) {
            return true;
        } else if (a == null && b != null) {
            return false;
        } else if (a != null && b == null) {
            return false;
        }
        return a.equals(b);
    }

    /**
     * Same reference gives true, and null or another runtime class gives false. Then the strings
     * are checked, followed by the primitives, and each check returns false on the first
     * difference. The result is true only when every compared field matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UserInfoBean that =(UserInfoBean) obj;
        if (!isSame(userName,that.userName)) return false;
        if (!isSame(nickName,that.nickName)) return false;
        if (!isSame(realName,that.realName)) return false;
        if (!isSame(email,that.email)) return false;
        if (!isSame(walletAddress,that.walletAddress)) return false;
        if (!isSame(phonenumber,that.phonenumber)) return false;
        if (!isSame(sex,that.sex)) return false;
        if (!isSame(facebookId,that.facebookId)) return false;
       if (!isSame(twitterId,that.twitterId)) return false;
       if (!isSame(avatar,that.avatar)) return false;
       if (!isSame(birthday,that.birthday)) return false;
       if (!isSame(region,that.region)) return false;
       if (!isSame(recommend,that.recommend)) return false;
       if (!isSame(parentRecommend,that.parentRecommend)) return false;
       if (!isSame(password,that.password)) return false;
       if (!isSame(transactionPassword,that.transactionPassword)) return false;
       if (!isSame(googleSecret,that.googleSecret)) return false;
       if (!isSame(isAuth,that.isAuth)) return false;
       if (!isSame(status,that.status)) return false;
       if (!isSame(isDelete,that.isDelete)) return false;
       if (!isSame(loginIp,that.loginIp)) return false;
       if (!isSame(loginDate,that.loginDate)) return false;
       if (!isSame(createBy,that.createBy)) return false;
       if (!isSame(createTime,that.createTime)) return false;
       if (!isSame(updateBy,that.updateBy)) return false;
       if (!isSame(updateTime,that.updateTime)) return false;
        if (!isSame(roles,that.roles)) return false;
        if (!isSame(roleList,that.roleList)) return false;
        if (!isSame(balance,that.balance)) return false;
        if (!isSame(todayConvertCash,that.todayConvertCash)) return false;

        // Primitive fields compare with == and !=; userType is the one primitive left out here.
        if (goldBalance != that.goldBalance) return false;
        if (id != that.id) return false;
        if (isVip != that.isVip) return false;
        if (isSign != that.isSign) return false;
        if (isUnBindAli != that.isUnBindAli) return false;
        if (totalRecharge != that.totalRecharge) return false;
        if (integral != that.integral) return false;
        if (authLevel != that.authLevel) return false;
        if (isBindAli != that.isBindAli) return false;
        return vipExpire == that.vipExpire;
    }

    /**
     * Builds the dump by string concatenation in declaration order, with vipExpire moved to the
     * end. String fields go in single quotes except balance, and vipExpire is quoted even though
     * it is an int, e.g. vipExpire='0'.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", userType=" + userType +
                ", email='" + email + '\'' +
                ", isVip=" + isVip +
                ", isSign=" + isSign +
                ", walletAddress='" + walletAddress + '\'' +
                ", balance=" + balance +
                ", goldBalance=" + goldBalance +
                ", isBindAli=" + isBindAli +
                ", integral=" + integral +
                ", authLevel=" + authLevel +
                ", phonenumber='" + phonenumber + '\'' +
                ", sex='" + sex + '\'' +
                ", facebookId='" + facebookId + '\'' +
                ", twitterId='" + twitterId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", birthday='" + birthday + '\'' +
                ", region='" + region + '\'' +
                ", recommend='" + recommend + '\'' +
                ", parentRecommend='" + parentRecommend + '\'' +
                ", password='" + password + '\'' +
                ", transactionPassword='" + transactionPassword + '\'' +
                ", googleSecret='" + googleSecret + '\'' +
                ", isAuth='" + isAuth + '\'' +
                ", status='" + status + '\'' +
                ", isDelete='" + isDelete + '\'' +
                ", loginIp='" + loginIp + '\'' +
                ", loginDate='" + loginDate + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", remark='" + remark + '\'' +
                ", roles='" + roles + '\'' +
                ", roleList='" + roleList + '\'' +
                ", vipExpire='" + vipExpire + '\'' +
                '}';
    }
}
