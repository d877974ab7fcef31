/*
 * Serializable platform settings parsed from JSON: names, images, links, filing text, audit fields
 * and five int switches that start at 1. equals compares most fields by value, using isSame so
 * that two null strings count as equal.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlatFormBack implements Serializable {
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("customer")
    public String customer;
    @SerializedName("customerImg")
    public String customerImg;
    @SerializedName("customerType")
    public int customerType;
    @SerializedName("customerUrl")
    public String customerUrl;
    @SerializedName("deleteFlag")
    public boolean deleteFlag;
    @SerializedName("filing")
    public String filing;
    @SerializedName("filingUrl")
    public String filingUrl;
    @SerializedName("id")
    public int id;
    @SerializedName("logo")
    public String logo;
    @SerializedName("name")
    public String name;
    @SerializedName("rankImg")
    public String rankImg;
    @SerializedName("shareImg")
    public String shareImg;
    @SerializedName("shareUrl")
    public String shareUrl;
    @SerializedName("startUpImg")
    public String startUpImg;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("versionInfo")
    public String versionInfo;
    @SerializedName("vipImg")
    public String vipImg;
    @SerializedName("welfareImg")
    public String welfareImg;

    /**
     * Gson calls the no-argument constructor for this class, so these keep 1 when the key is
     * missing; an explicit 0 in the JSON overrides it.
     */
    @SerializedName("vipEnabled")
    public int vipEnabled = 1;
    @SerializedName("welfareEnabled")
    public int welfareEnabled = 1;
    @SerializedName("accountEnabled")
    public int accountEnabled = 1;

    @SerializedName("oneKeyEnabled")
    public int oneKeyEnabled = 1;
    @SerializedName("smsEnabled")
    public int smsEnabled = 1;


    /**
     * Null-tolerant string compare. (null, null) gives true, (null, "a") and ("a", null) give
     * false, and otherwise equals decides, so "a" against "a" is true.
     */
    private boolean isSame(String a, String b) {
        //都为null是相同的
        if (a == null && b == null) {
            return true;
         //   不等于的两种情况
        } else if (a == null && b != null) {
            return false;
            //不等于的两种情况
        } else if (a != null && b == null) {
            return false;
        }
        else{
            return a.equals(b);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // PlatFormBack.
        if (obj == null || getClass() != obj.getClass()) return false;

        PlatFormBack object = (PlatFormBack) obj;
        // Sixteen string fields are compared. customerUrl, shareImg and customerType are not, so
        // two objects differing only there are still equal.
        if (!isSame(createBy, object.createBy)) return false;
        if (!isSame(createTime, object.createTime)) return false;
        if (!isSame(customer, object.customer)) return false;
        if (!isSame(customerImg,object.customerImg)) return false;
        if (!isSame(filing,object.filing)) return false;
        if (!isSame(logo,object.logo)) return false;
        if (!isSame(name,object.name)) return false;
        if (!isSame(updateBy,object.updateBy)) return false;
        if (!isSame(updateTime,object.updateTime)) return false;
        if (!isSame(versionInfo,object.versionInfo)) return false;
        if (!isSame(vipImg,object.vipImg)) return false;
        if (!isSame(welfareImg,object.welfareImg)) return false;
        if (!isSame(shareUrl,object.shareUrl)) return false;
        if (!isSame(startUpImg,object.startUpImg)) return false;
        if (!isSame(rankImg,object.rankImg)) return false;
        if (!isSame(filingUrl,object.filingUrl)) return false;

        // Primitives compare with != and the first mismatch returns false without checking the
        // rest.
        if (deleteFlag != object.deleteFlag) return false;
        if (id != object.id) return false;

        if (vipEnabled != object.vipEnabled) return false;
        if (welfareEnabled != object.welfareEnabled) return false;
        if (accountEnabled != object.accountEnabled) return false;
        if (oneKeyEnabled != object.oneKeyEnabled) return false;
        return smsEnabled == object.smsEnabled;
    }


}
