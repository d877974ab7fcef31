/*
 * Runnable that reports a login problem on the LoginCenterActivity held by a MultiCallbackHandler.
 * An int kind, fixed at construction, picks the message and the cleanup.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity;

/**
 * Shows the toast for an unticked agreement or a failed one-click login.
 */
public final class LoginFailureRunnable implements Runnable {
    public final int kind;
    /**
     * The owner field must hold a LoginCenterActivity, because every branch casts it and would
     * throw ClassCastException otherwise.
     */
    public final MultiCallbackHandler owner;

    public LoginFailureRunnable(MultiCallbackHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 only shows the agreement toast: it dismisses no loading indicator and leaves
            // fusionBusiness alive.
            case 0:
                ToastUtils.show(LoginCenterActivity.getContextForAgreementToast((LoginCenterActivity) owner.owner), "请阅读并勾选协议");
                break;
            // Kind 1 and every other value do the same steps: hide the loading indicator, show the
            // same fallback message, then call destory() on fusionBusiness. They differ only in
            // which context getter supplies the toast's context.
            case 1:
                LoadingUtils.dismiss();
                ToastUtils.show(LoginCenterActivity.getContextForLoginFailureToast((LoginCenterActivity) owner.owner), "一键登录获取失败，请使用验证码登录");
                ((LoginCenterActivity) owner.owner).fusionBusiness.destory();
                break;
            default:
                LoadingUtils.dismiss();
                ToastUtils.show(LoginCenterActivity.getContextForAuthFailureToast((LoginCenterActivity) owner.owner), "一键登录获取失败，请使用验证码登录");
                ((LoginCenterActivity) owner.owner).fusionBusiness.destory();
                break;
        }
    }
}
