/*
 * Gson fills withdrawal settings: an id, four amount strings and three int counters. equals treats
 * two configs as equal only when all eight fields match. It uses isSame so that null strings
 * compare without throwing.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalConfig  implements Serializable {
    //cnyRatioAmount:人民币提现比例(现金转换为人民币)金额单位为分  sucWithdrawalNum提现成功次数 dayWithdrawalNum1天提现限制次数

    @SerializedName("id")
    public int id;
    @SerializedName("cnyRatioAmount")
    public String cnyRatioAmount;
    @SerializedName("coinRatioAmount")
    public String coinRatioAmount;
    @SerializedName("inviteCnySubsidy")
    public String inviteCnySubsidy;
    @SerializedName("inviteCoinSubsidy")
    public String inviteCoinSubsidy;
    @SerializedName("sucWithdrawalNum")
    public int sucWithdrawalNum;
    @SerializedName("dayWithdrawalNum")
    public int dayWithdrawalNum;
    @SerializedName("sucRealWithdrawalNum")
    public int sucRealWithdrawalNum;

    /**
     * Null-safe string match: isSame(null, null) is true, isSame(null, "5") and isSame("5", null)
     * are false, and otherwise String.equals decides, so "5" against "5.0" is false.
     */
    private boolean isSame(String str1, String str2) {
        if ((null == str1 && null == str2)) {
            return true;
        }
        if (null == str1 && null != str2) {
            return false;
        }
        if (null != str1 && null == str2) {
            return false;
        }
        return str1.equals(str2);

    }

    /**
     * Each !(!x) is just x, so the result is a plain AND of every comparison; getClass() rather
     * than instanceof means an instance of a subclass never equals a WithdrawalConfig.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WithdrawalConfig that = (WithdrawalConfig) o;
        return !(!isSame(cnyRatioAmount , that.cnyRatioAmount)) && !(!isSame(coinRatioAmount , that.coinRatioAmount)) && !(!isSame(inviteCnySubsidy , that.inviteCnySubsidy))
                && !(!isSame(inviteCoinSubsidy , that.inviteCoinSubsidy)) && !(sucWithdrawalNum != that.sucWithdrawalNum) && !(dayWithdrawalNum != that.dayWithdrawalNum) &&
                !(sucRealWithdrawalNum != that.sucRealWithdrawalNum)  && !(id != that.id);
    }

}
