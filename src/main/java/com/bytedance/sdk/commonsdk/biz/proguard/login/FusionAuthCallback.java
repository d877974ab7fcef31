package com.bytedance.sdk.commonsdk.biz.proguard.login;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;

import java.util.Map;
import java.util.Timer;

/**
 * The one-tap screen's fusion-auth answers (adevents.AdCallbackHub mode 29, whose other modes are
 * library internals left out of the build). Every answer dismisses the loading dialog first.
 */
public final class FusionAuthCallback implements AlicomFusionAuthCallBack {
    public final NewLoginPhoneActivity activity;

    public FusionAuthCallback(NewLoginPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Only error code "400008" is handled: the toast shows when extendData says the agreement box
     * is unchecked.
     */
    @Override
    public final void onAuthEvent(AlicomFusionEvent event) {
        LoadingUtils.dismiss();
        if (event != null && event.getErrorCode().equals("400008")) {
            Map<String, Object> extendData = event.extendData;
            if (extendData != null && !(Boolean) extendData.get("isChecked")) {
                ToastUtils.show(activity.mContext, "请阅读并勾选协议");
            }
        }
    }

    @Override
    public final String onGetPhoneNumberForVerification(String maskPhone, AlicomFusionEvent event) {
        LoadingUtils.dismiss();
        return "";
    }

    @Override
    public final void onHalfWayVerifySuccess(String info, String detail, AlicomFusionEvent event, HalfWayVerifyResult result) {
        LoadingUtils.dismiss();
    }

    @Override
    public final void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event) {
        LoadingUtils.dismiss();
        event.getErrorCode();
        ToastUtils.show(activity.mContext, "一键登录失败，请使用其他方式。");
        activity.finish();
    }

    /**
     * The 30 s countdown starts at once and ticks every second; then the one-tap page opens.
     */
    @Override
    public final void onSDKTokenAuthSuccess() {
        LoadingUtils.dismiss();
        activity.loadService.showSuccess();
        activity.countdownSeconds = 30L;
        activity.tokenReady = true;
        if (activity.timer == null) {
            activity.timer = new Timer();
        }
        activity.timer.schedule(new LoginPhoneTimerTask(activity, 1), 0L, 1000L);
        activity.fusionBusiness.startSceneWithTemplateId(activity.mContext, activity.templateId, activity.uiCallback);
    }

    @Override
    public final AlicomFusionAuthToken onSDKTokenUpdate() {
        LoadingUtils.dismiss();
        return new AlicomFusionAuthToken();
    }

    @Override
    public final void onTemplateFinish(AlicomFusionEvent event) {
        LoadingUtils.dismiss();
        event.getErrorCode();
        activity.fusionBusiness.stopSceneWithTemplateId(activity.templateId);
        if (activity.hostActivity != null && !activity.hostActivity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public final void onVerifyFailed(AlicomFusionEvent event, String token) {
        LoadingUtils.dismiss();
        event.getErrorCode();
        ToastUtils.show(activity.mContext, "一键登录失败，请使用其他方式。");
        activity.finish();
    }

    @Override
    public final void onVerifyInterrupt(AlicomFusionEvent event) {
        LoadingUtils.dismiss();
        event.toString();
    }

    /**
     * The token is kept; without a ready SDK token the auth starts again instead of logging in.
     */
    @Override
    public final void onVerifySuccess(String token, String bizToken, AlicomFusionEvent event) {
        LoadingUtils.dismiss();
        activity.verifyToken = token;
        if (!activity.tokenReady) {
            ToastUtils.show(activity.mContext, "token已过期,正在重新初始化");
            activity.requestToken(true);
        } else {
            activity.quickLogin();
        }
    }
}
