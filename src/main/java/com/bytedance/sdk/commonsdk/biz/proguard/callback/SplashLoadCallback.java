/*
 * Handles the load and render results of the splash ad for SplashActivity. Either failure falls
 * back to requestVisitorLogin, so startup continues without an ad. Load success alone does nothing
 * and leaves display to the render callback. A successful render dismisses the loading indicator,
 * keeps the ad on the activity, attaches the activity's splashAdListener and puts the ad view into
 * contentFrame.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.zalvoza.bbappyjjc.activity.SplashActivity;

public final class SplashLoadCallback implements TTAdNative.CSJSplashAdListener {
    public final SplashActivity activity;

    public SplashLoadCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
    public final void onSplashLoadFail(CSJAdError cSJAdError) {
        SplashActivity splashActivity = this.activity;
        cSJAdError.getCode();
        cSJAdError.getMsg();
        splashActivity.requestVisitorLogin();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
    public final void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
    public final void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
        SplashActivity splashActivity = this.activity;
        cSJAdError.getCode();
        cSJAdError.getMsg();
        splashActivity.requestVisitorLogin();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
    public final void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
        SplashActivity splashActivity = this.activity;
        LoadingUtils.dismiss();
        splashActivity.splashAd = cSJSplashAd;
        // Attaching the listener here means the close handling applies only to an ad that
        // rendered.
        cSJSplashAd.setSplashAdListener(splashActivity.splashAdListener);
        View splashView = cSJSplashAd.getSplashView();
        // addView requires a view with no parent, so the splash view is detached first. Clearing
        // contentFrame leaves the ad as its only child.
        DensityUtils.removeFromParent(splashView);
        splashActivity.contentFrame.removeAllViews();
        splashActivity.contentFrame.addView(splashView);
    }
}
