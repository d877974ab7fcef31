package com.bytedance.sdk.commonsdk.biz.proguard.callback2;

import android.view.View;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginFailureRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.library.net.bean.SwitchConfig;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;
import com.zalvoza.bbappyjjc.fragment.HomeLocalFragment;

/**
 * Request callbacks owned by screens; kind picks what the owner does with the result.
 */
public final class MultiCallbackHandler implements RequestCallback, AlicomFusionAuthCallBack {
    public final Object owner;
    public final int kind;

    public MultiCallbackHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object data, boolean isNetwork) {
        switch (kind) {
            case 0:
                HomeActivity.initFragments((HomeActivity) owner);
                return;
            case 10:
                // The one-tap entry shows only when the switch config enables it.
                ((LoginPhoneActivity) owner).mViewBinding.oneKeyLogin.setVisibility(((SwitchConfig) data).onekeyEnabled ? View.VISIBLE : View.GONE);
                return;
            case 23:
                // The drama page is added only when the switch config enables short dramas.
                HomeLocalFragment.setupViewPager((HomeLocalFragment) owner, ((SwitchConfig) data).shortEnabled);
                return;
            default:
        }
    }

    /**
     * A failed config request still builds the screen, with the features the config would add
     * left out.
     */
    @Override
    public final void onError2(Exception e) {
        switch (kind) {
            case 0:
                HomeActivity.initFragments((HomeActivity) owner);
                return;
            case 10:
                ((LoginPhoneActivity) owner).mViewBinding.oneKeyLogin.setVisibility(View.GONE);
                return;
            case 23:
                HomeLocalFragment.setupViewPager((HomeLocalFragment) owner, false);
                return;
            default:
        }
    }

    // Kind 11: the sign-in hub's one-tap login. Failures fall back to the other ways to log in.

    @Override
    public final AlicomFusionAuthToken onSDKTokenUpdate() {
        return null;
    }

    @Override
    public final void onSDKTokenAuthSuccess() {
    }

    @Override
    public final void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event) {
        ((LoginCenterActivity) owner).runOnUiThread(new LoginFailureRunnable(this, 1));
    }

    @Override
    public final void onVerifySuccess(String token, String bizToken, AlicomFusionEvent event) {
        ((LoginCenterActivity) owner).runOnUiThread(() -> LoginCenterActivity.quickLogin((LoginCenterActivity) owner, token));
    }

    @Override
    public final void onHalfWayVerifySuccess(String info, String detail, AlicomFusionEvent event, HalfWayVerifyResult result) {
    }

    @Override
    public final void onVerifyFailed(AlicomFusionEvent event, String token) {
        ((LoginCenterActivity) owner).runOnUiThread(new LoginFailureRunnable(this, 2));
    }

    @Override
    public final void onTemplateFinish(AlicomFusionEvent event) {
    }

    @Override
    public final void onVerifyInterrupt(AlicomFusionEvent event) {
    }

    /**
     * Event 400008 is a tap on login with the agreement box unticked.
     */
    @Override
    public final void onAuthEvent(AlicomFusionEvent event) {
        if ("400008".equals(event.getErrorCode())) {
            ((LoginCenterActivity) owner).runOnUiThread(new LoginFailureRunnable(this, 0));
        }
    }

    @Override
    public final String onGetPhoneNumberForVerification(String maskPhone, AlicomFusionEvent event) {
        return "";
    }
}
