package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 绑定支付
 */
public class BindBean {

    @SerializedName("payTypeEnum")
    public String payTypeEnum = "ALI";//支付宝支付 WX微信支付
    @SerializedName("authCode")
    public String authCode;//授权码(微信):小程序时，前端从 uni.login接口获取到的 code值
    //出参：接口直接返回，如果此前没有绑定则返回空，如果绑定过会返回用户绑定openId支付宝绑定uid
}
