/*
 * Builds the custom look of the phone-number one-tap authorization page when the fusion auth SDK
 * asks for it. It fills the SDK model's builder with colours, sizes, offsets, texts and privacy
 * links taken from the owning login activity. It then replaces earlier custom view registrations
 * with four views the activity creates. Finally it dismisses the shared loading indicator. The SMS
 * verify-code and upstream-SMS hooks are left empty, so only the number-verification page is
 * customized.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.graphics.Color;
import android.graphics.Typeface;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.numberauth.FusionNumberAuthModel;
import com.alicom.fusion.auth.smsauth.AlicomFusionVerifyCodeView;
import com.alicom.fusion.auth.upsms.AlicomFusionUpSMSView;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;
import com.bytedance.sdk.commonsdk.biz.proguard.media4.CustomViewInterface;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;

public final class AuthUiCallback implements AlicomFusionAuthUICallBack {
    /**
     * Host activity that supplies resources, the package name and the custom views; it is captured
     * at construction and read each time the page is configured.
     */
    public final NewLoginPhoneActivity activity;

    /**
     * No-op: no customization is applied to the SMS verify-code view.
     */
    @Override // com.alicom.fusion.auth.AlicomFusionAuthUICallBack
    public final void onSMSCodeVerifyUICustomView(String str, String str2, boolean z, AlicomFusionVerifyCodeView alicomFusionVerifyCodeView) {
    }

    /**
     * No-op: no customization is applied to the upstream-SMS view.
     */
    @Override // com.alicom.fusion.auth.AlicomFusionAuthUICallBack
    public final void onSMSSendVerifyUICustomView(String str, String str2, AlicomFusionUpSMSView alicomFusionUpSMSView, String str3, String str4) {
    }

    public AuthUiCallback(NewLoginPhoneActivity newLoginPhoneActivity) {
        this.activity = newLoginPhoneActivity;
    }

    /**
     * Called by the SDK with the page model; it changes the builder and the view registrations in
     * place and returns nothing.
     */
    @Override // com.alicom.fusion.auth.AlicomFusionAuthUICallBack
    public final void onPhoneNumberVerifyUICustomView(String str, String str2, FusionNumberAuthModel fusionNumberAuthModel) {
        FusionNumberAuthModel.Builder builder = fusionNumberAuthModel.getBuilder();
        final NewLoginPhoneActivity newLoginPhoneActivity = this.activity;
        // The status bar stays visible while the navigation bar and logo are hidden, and the page
        // draws its own background. The number, slogan, login button, switch link and privacy row
        // are placed at vertical offsets 200, 240, 300, 500 and 390, so moving one element may
        // mean shifting its neighbours to avoid overlap. The privacy box starts unchecked with no
        // alert. The two agreement links use the same PAID and AGENT keys that the phone-login
        // screen sends to its web view.
        builder.setStatusBarColor(newLoginPhoneActivity.getResources().getColor(R.color.main_color_night)).setLightColor(true).setStatusBarHidden(false).setStatusBarUIFlag(1024).setNavColor(newLoginPhoneActivity.getResources().getColor(R.color.transparent)).setNavText("一键登录").setNavTextColor(newLoginPhoneActivity.getColor(R.color.main_text_color_night)).setNavReturnImgPath(null).setNavReturnHidden(true).setNavHidden(true).setLogoHidden(true).setNumberColor(newLoginPhoneActivity.getColor(R.color.main_text_color_night)).setNumberSizeDp(26).setNumberTypeface(Typeface.DEFAULT_BOLD).setNumFieldOffsetY(200).setNumberLayoutGravity(17).setNumberFieldOffsetX(0).setSloganText("阿里云为您提供认证服务").setSloganOffsetY(240).setSloganTextSizeDp(14).setSloganTextColor(newLoginPhoneActivity.getColor(R.color.main_text_detail_color_night)).setLogBtnText("本机号码一键登录").setLogBtnTextColor(Color.parseColor("#FFFFFF")).setLogBtnTextSizeDp(16).setLogBtnHeight(50).setLogBtnOffsetY(300).setLogBtnMarginLeftAndRight(26).setLogBtnBackgroundPath("shape_r50_red").setSwitchAccTextColor(Color.parseColor("#B2B2B2")).setSwitchAccTextSizeDp(12).setSwitchOffsetY(500).setSwitchAccHidden(true).setUncheckedImgPath("icon_login_uncheck").setCheckedImgPath("icon_selected1").setPrivacyState(false).setAppPrivacyOne("《用户协议》", "PAID").setAppPrivacyTwo("《隐私政策》", "AGENT").setAppPrivacyColor(-7829368, newLoginPhoneActivity.getResources().getColor(R.color.appRed)).setPrivacyOperatorColor(newLoginPhoneActivity.getResources().getColor(R.color.appRed)).setProtocolAction("com.fusion.auth").setPackageName(newLoginPhoneActivity.getPackageName()).setPrivacyOffsetY(390).setPrivacyAlertIsNeedShow(false).setPageBackgroundPath("bg_auth");
        // Clearing earlier XML and view registrations first means each build shows only the four
        // views added below, even when this callback runs again.
        fusionNumberAuthModel.removeAuthRegisterXmlConfig();
        fusionNumberAuthModel.removeAuthRegisterViewConfig();
        fusionNumberAuthModel.addAuthRegistViewConfig("hello", new AuthRegisterViewConfig.Builder().setView(newLoginPhoneActivity.createGreetingView()).setRootViewId(0).build());
        fusionNumberAuthModel.addAuthRegistViewConfig("helloDetail", new AuthRegisterViewConfig.Builder().setView(newLoginPhoneActivity.createSubtitleView()).setRootViewId(0).build());
        fusionNumberAuthModel.addAuthRegistViewConfig("bg", new AuthRegisterViewConfig.Builder().setView(newLoginPhoneActivity.createDividerView()).setRootViewId(0).build());
        // Only the close view gets a click hook; CustomViewInterface receives this callback and
        // the model with selector 16.
        fusionNumberAuthModel.addAuthRegistViewConfig("close", new AuthRegisterViewConfig.Builder().setView(newLoginPhoneActivity.createCloseButton()).setRootViewId(0).setCustomInterface(new CustomViewInterface(16, this, fusionNumberAuthModel)).build());
        // Dismissed only after the page is fully configured.
        LoadingUtils.dismiss();
    }
}
