/*
 * Customises the operator one-click login page of the Alicom fusion auth SDK for
 * LoginCenterActivity. In onPhoneNumberVerifyUICustomView, the builder gets night-theme colours,
 * vertical offsets, login-button settings and agreement settings. Previously registered custom
 * configs are then removed, and four views built by the activity are added. The SMS send and SMS
 * code callbacks do nothing here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.graphics.Color;
import android.graphics.Typeface;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.numberauth.FusionNumberAuthModel;
import com.alicom.fusion.auth.smsauth.AlicomFusionVerifyCodeView;
import com.alicom.fusion.auth.upsms.AlicomFusionUpSMSView;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdLoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.startup.StartupTask;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity;

public final class OneClickAuthUiCallback implements AlicomFusionAuthUICallBack {

    /**
     * Supplies resources, colours, the package name and every custom view registered below.
     */
    public final LoginCenterActivity activity;
    public OneClickAuthUiCallback(LoginCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPhoneNumberVerifyUICustomView(String pageId, String config, FusionNumberAuthModel model) {
        // The navigation bar, its back icon and the logo are all hidden, and a custom close view
        // is registered below instead. The vertical offsets stack the elements: number at 200,
        // slogan at 240, login button at 300 with height 50 (ending at 350), agreement text at
        // 390. The switch offset of 500 has no visible effect because the switch is hidden. The
        // agreement box starts unticked, no agreement alert is shown, and the two agreements carry
        // the codes PAID and AGENT, the same type values the WebViewActivity links in this package
        // send.
        model.getBuilder()
                .setStatusBarColor(activity.getResources().getColor(R.color.main_color_night))
                .setLightColor(true)
                .setStatusBarHidden(false)
                .setStatusBarUIFlag(1024)
                // 导航栏
                .setNavColor(activity.getResources().getColor(R.color.transparent))
                // 导航栏文字
                .setNavText("一键登录")
                // 导航栏文字颜色
                .setNavTextColor(activity.getColor(R.color.main_text_color_night))
                // 导航左部返回按键图标
                .setNavReturnImgPath(null)
                // 导航左部返回图标是否隐藏
                .setNavReturnHidden(true)
                // 导航是否隐藏
                .setNavHidden(true)
                // logo是否隐藏
                .setLogoHidden(true)

                // 手机号设置
                .setNumberColor(activity.getColor(R.color.main_text_color_night)).setNumberSizeDp(26)
                // 手机号字体设置
                .setNumberTypeface(Typeface.DEFAULT_BOLD)
                // 手机号字段y轴偏移
                .setNumFieldOffsetY(200).setNumberLayoutGravity(17)
                // 手机号字段相对水平偏移
                .setNumberFieldOffsetX(0)

                // slogan设置
                .setSloganText("阿里云为您提供认证服务")
                // slogan字段y轴偏移
                .setSloganOffsetY(240).setSloganTextSizeDp(14)
                // slogan字段颜色
                .setSloganTextColor(activity.getColor(R.color.main_text_detail_color_night))

                // 一键登录
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                // 文字大小
                .setLogBtnTextSizeDp(16)
                // 按钮高度
                .setLogBtnHeight(50)
                // 按钮距离Y轴向偏移
                .setLogBtnOffsetY(300)
                // 所点登录按钮距离左右边边距
                .setLogBtnMarginLeftAndRight(26)
                .setLogBtnBackgroundPath("shape_r50_red")

                // 其他运营商登录文字颜色
                .setSwitchAccTextColor(Color.parseColor("#B2B2B2"))
                // 其他运营商登录文字字号
                .setSwitchAccTextSizeDp(12).setSwitchOffsetY(500)
                // 是否隐藏切换按钮
                .setSwitchAccHidden(true)
                // 复选框未选中时的资源图片
                .setUncheckedImgPath("icon_login_uncheck").setCheckedImgPath("icon_selected1")
                // 复选框未选中时的状态 true 选中状态  false 未选中状态
                .setPrivacyState(false).setAppPrivacyOne("《用户协议》", "PAID").setAppPrivacyTwo("《隐私政策》", "AGENT")
                // 协议字体颜色
                .setAppPrivacyColor(Color.GRAY, activity.getResources().getColor(R.color.appRed))
                // 运营商协议字体颜色
                .setPrivacyOperatorColor(activity.getResources().getColor(R.color.appRed))
                // 协议回调到客户端时的action
                .setProtocolAction("com.fusion.auth")
                // 当前app的包名
                .setPackageName(activity.getPackageName())
                // 协议字段的距离y轴偏移
                .setPrivacyOffsetY(390)
                // 协议需要弹框时 不需要弹框时的开关
                .setPrivacyAlertIsNeedShow(false)
                // 一键登录,pageBackgroundPath
                .setPageBackgroundPath("bg_auth");
        // Both configs are cleared before adding, so each call registers exactly the four views
        // below rather than adding to ones from an earlier call.
        model.removeAuthRegisterXmlConfig();
        model.removeAuthRegisterViewConfig();
        // Each view comes from a fresh factory call on the activity, and all four registrations
        // use root view id 0.
        model.addAuthRegistViewConfig("hello", new AuthRegisterViewConfig.Builder().setView(activity.createTitleText()).setRootViewId(0).build());
        model.addAuthRegistViewConfig("helloDetail", new AuthRegisterViewConfig.Builder().setView((activity.createWelcomeText())).setRootViewId(0).build());
        model.addAuthRegistViewConfig("bg", new AuthRegisterViewConfig.Builder().setView(activity.createCardView()).setRootViewId(0).build());
        // Only the close view gets a custom interface: an AdLoadCallback holding this callback,
        // the model and code 22, through which the SDK reports actions on that view.
        model.addAuthRegistViewConfig("close", new AuthRegisterViewConfig.Builder().setView(activity.createBackIcon()).setRootViewId(0).setCustomInterface(new AdLoadCallback(this, model, 22)).build());
        // StartupTask kind 2 is posted with runOnUiThread, so it runs on the main thread after the
        // page has been configured.
        activity.runOnUiThread(new StartupTask(2));
    }

    /**
     * The SMS up-link page and the SMS code page get no customisation, since both overrides are
     * empty.
     */
    @Override
    public final void onSMSSendVerifyUICustomView(String sceneCode, String dataConfig, AlicomFusionUpSMSView m, String directLoginToken, String state) {
    }

    @Override
    public final void onSMSCodeVerifyUICustomView(String s, String s1, boolean b, AlicomFusionVerifyCodeView alicomFusionVerifyCodeView) {

    }
}
