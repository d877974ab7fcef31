/*
 * Serializable pay result read from JSON. Every field, including prices, totals and times, is a
 * String, so values are kept exactly as sent and no arithmetic is done here.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayResultBean implements Serializable {
    @SerializedName("payTimeStr")
    public String payTimeStr;
    @SerializedName("payPrice")
    public String payPrice;
    @SerializedName("totalIntegralAmount")
    public String totalIntegralAmount;
    @SerializedName("payTypeStr")
    public String payTypeStr;
    @SerializedName("totalPostage")
    public String totalPostage;
    @SerializedName("dtCreateStr")
    public String dtCreateStr;
    @SerializedName("productTotalAmount")
    public String productTotalAmount;
    @SerializedName("orderNo")
    public String orderNo;

}
