/*
 * Holds a payment or order-lock response. One object carries the fields of every payment channel;
 * only the keys a given response contains are filled, and the rest stay null or 0.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 支付充值返回
 * 支付type: JD京东订单支付 默认  BANK银行卡  WX微信   ALI 支付宝
 */
public class Bean {

    //WX微信同款信息
    @SerializedName("appid")
    public String appid;
    @SerializedName("appurl")
    public String appurl;
    @SerializedName("sign")
    public String sign;
    @SerializedName("timestamp")
    public String timestamp;
    /**
     * Several fields use Java names that differ from their keys: url_link, code_url, orderStr,
     * orderId, token and message each map to a differently named field, so search by the key, not
     * the field name.
     */
    @SerializedName("url_link")
    public String wxPayUrl;

    //支付宝+拉卡拉返回
    @SerializedName("code_url")
    public String aliPayH5Url;
    //支付宝返回
    @SerializedName("paramStr")
    public String paramStr;
    @SerializedName("gateway_url")
    public String gateway_url;
    //支付宝官方传参
    @SerializedName("orderStr")
    public String alipayPayOrderStr;
    //银行卡，微信
    @SerializedName("codeUrl")
    public String codeUrl;
    //微信官方端内支付传参
    @SerializedName("partnerid")
    public String partnerid;
    @SerializedName("prepayId")
    public String prepayId;
    @SerializedName("noncestr")
    public String noncestr;

    /**
     * enableFlag, channelNid and initParam lack annotations and bind to JSON keys equal to their
     * field names.
     */
    public int enableFlag;
    public String channelNid;
    public String initParam;
    //锁定订单时候
    @SerializedName("orderId")
    public String shopOrderId;
    @SerializedName("orderTotalPrice")
    public String orderTotalPrice;
    @SerializedName("orderTotalIntegralAmount")
    public String orderTotalIntegralAmount;
    @SerializedName("isShopkeeper")
    public int isShopkeeper;//isShopkeeper 是否是店长 0：否，1：是

    @SerializedName("token")
    public String lianLianToken;//连连快捷支付 返回提交token
    @SerializedName("message")
    public String partnerQuitTips;//退出区域部落弹窗tips
}
