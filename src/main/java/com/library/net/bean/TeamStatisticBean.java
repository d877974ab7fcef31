/*
 * Holds six statistic values kept as strings, so Gson stores the JSON text of each value, even a
 * number, without numeric parsing. The class is Serializable, so an instance can travel through
 * Java serialization.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamStatisticBean implements Serializable {
    @SerializedName("performance")
    public String performance;
    @SerializedName("performanceTotal")
    public String performanceTotal;
    @SerializedName("todayTotal")
    public String todayTotal;
    @SerializedName("total")
    public String total;
    @SerializedName("totalCoin")
    public String totalCoin;
    @SerializedName("totalIncome")
    public String totalIncome;

    /**
     * Prints the fields unquoted, so a null field shows as the bare word null.
     */
    @Override
    public String toString() {
        return "TeamStatisticBean{" +
                "performance=" + performance +
                ", performanceTotal=" + performanceTotal +
                ", todayTotal=" + todayTotal +
                ", total=" + total +
                ", totalCoin=" + totalCoin +
                ", totalIncome=" + totalIncome +
                '}';
    }
}
