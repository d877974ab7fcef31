/*
 * Models the logged-in app user as the server sends it and as Gson decodes it, mixing String-coded
 * flags with int flags. An absent key leaves a String null and an int 0. Being Serializable, the
 * object can also be stored or passed whole through Java serialization. The one method turns the
 * String grade code into its display label.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * App端用户
 */
public class AppUser implements Serializable {
    @SerializedName("authStatus")
    public String authStatus;
    @SerializedName("cityShopKeeper")
    public String cityShopKeeper; // 0:否，1:是     是否是城市店长
    @SerializedName("gradeCode")
    public String gradeCode;    // 会员等级，1-大众会员、2-白银会员、3-黄金会员、4-铂金会员、5-钻石会员
    @SerializedName("headImgUrl")
    public String headImgUrl;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("nid")
    public String nid;
    @SerializedName("partnerCity")
    public String partnerCity;
    @SerializedName("restartedPartitionFlag")
    public String restartedPartitionFlag;
    /**
     * starCode is held as an int while gradeCode is a String, so a missing starCode reads as 0,
     * which falls outside the listed 1 to 5.
     */
    @SerializedName("starCode")
    public int starCode;  // 会员星级 1-一星会员  2-二星会员 3-三星会员 4-四星会员 5-五星会员
    @SerializedName("status")
    public String status;   // 店铺状态，1-正常使用，2-暂停使用，3-被移除，4-注销
    @SerializedName("upgradeflag")
    public String upgradeflag;
    @SerializedName("partitionJointShoperFlag")
    public String partitionJointShoperFlag;
    @SerializedName("memberRestartFlag")
    public String memberRestartFlag;

    //部落用户
    @SerializedName("jointShopkeeperFlag")
    public int jointShopkeeperFlag;//是否是联合店长：0-非联合店长 1-联合店长
    @SerializedName("roleExpand")
    public int roleExpand;//是否开启拓展功能：0-不开启 1-开启
    @SerializedName("memberRole")
    public int memberRole;//会员等级：1-铜牌会员 2-银牌会员 3-金牌会员4-钻石会员

    @SerializedName("applyPartnerFlag")
    public int applyPartnerFlag;//申请成为部落合伙人标识：0-不可申请（已申请，自己是部落合伙人）1-可以申请部落合伙人
    @SerializedName("productListPartitionTypeFlag")
    public int productListPartitionTypeFlag;//商品列表页卡 适用类型标识：0-适用于全部，1-只适用于部落合伙人类型的商品
    @SerializedName("guideTaskStatus")
    public int guideTaskStatus;//引导任务状态：0-未领取，1-待完成，2-已完成待领奖，3-已完成已领奖
    /**
     * Unlike the other task fields, the step is kept as a String even though it holds the numbers
     * 1 to 6.
     */
    @SerializedName("guideTaskSteps")
    public String guideTaskSteps;//引导任务当前阶段（status=1时需展示）：1-1/6，2-2/6，3-3/6，4-4/6，5-5/6，6-6/6

    @SerializedName("consumeChannelFlag")
    public int consumeChannelFlag;//消费专属频道标识
    @SerializedName("restartShopFlag")
    public int restartShopFlag;//未开通翻牌店铺分区标识：0-不展示，1-展示
    @SerializedName("patitionCitypartnerFlag")
    public int patitionCitypartnerFlag;//是否为分区部落城市合伙人：0-不是分区部落城市合伙人，1-是分区部落城市合伙人

    @SerializedName("areapartnerApply")
    public int areapartnerApply;//可申请成为区域部落合伙人
    @SerializedName("areapartnerQuitApply")
    public int areapartnerQuitApply;//可申请退出区域部落合伙人
    @SerializedName("citypartnerApply")
    public int citypartnerApply;//可以申请分区部落选配城市
    @SerializedName("citypartnerQuitApply")
    public int citypartnerQuitApply;//可以申请退出分区部落选配城市

    @SerializedName("productInviteTradeFlag")
    public int productInviteTradeFlag;//全部部落邀请开通中
    @SerializedName("productGiveFlag")
    public int productGiveFlag;//好货派送中标识


    /**
     * Maps gradeCode through a chain of equals checks: "3" returns the gold label, while any value
     * outside "1" to "5", such as "6" or "", returns an empty string. gradeCode must be non-null,
     * because equals is called on it directly.
     */
    public String getGradeCodeStr() {
        if (gradeCode.equals("1")) {
            return "大众会员";
        }
        if (gradeCode.equals("2")) {
            return "白银会员";
        }
        if (gradeCode.equals("3")) {
            return "黄金会员";
        }
        if (gradeCode.equals("4")) {
            return "铂金会员";
        }
        if (gradeCode.equals("5")) {
            return "钻石会员";
        }
        // Fallback for every unmatched code, so callers get "" rather than null.
        return "";
    }


}
