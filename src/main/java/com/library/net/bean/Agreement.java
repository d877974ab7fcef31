package com.library.net.bean;

/**
 * 文档
 */
public class Agreement {

    //用户协议,隐私政策,商家协议,注销协议1,注销协议2,注销协议3,应用权限
    public String userAgreement;//用户协议
    public String privacyPolicy;//隐私政策
    public String merchantAgreement;//商家协议
    public String logoutAgreement1;//注销协议1
    public String logoutAgreement2;//注销协议2
    public String logoutAgreement3;//注销协议3
    public String applicationPermissions;//应用权限

    public Agreement() {
    }
}
