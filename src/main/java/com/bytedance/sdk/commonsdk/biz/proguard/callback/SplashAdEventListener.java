/*
 * Reacts to splash ad events for SplashActivity. Closing the ad, whatever close type arrives as i,
 * continues with requestVisitorLogin, while show and click events do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.zalvoza.bbappyjjc.activity.SplashActivity;

public final class SplashAdEventListener implements CSJSplashAd.SplashAdListener {
    public final SplashActivity activity;

    public SplashAdEventListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashAdListener
    public final void onSplashAdClick(CSJSplashAd cSJSplashAd) {
    }

    @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashAdListener
    public final void onSplashAdClose(CSJSplashAd cSJSplashAd, int i) {
        this.activity.requestVisitorLogin();
    }

    @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashAdListener
    public final void onSplashAdShow(CSJSplashAd cSJSplashAd) {
    }
}
