/*
 * Receives express ads loaded for the detail screen, keeps the first one on the activity as its
 * banner ad and asks the activity to bind it. Load errors are ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;

import java.util.List;

public final class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {

    public final ListenerDetailActivity activity;

    public ExpressAdLoadListener(ListenerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        ListenerDetailActivity activity = this.activity;
        // A null or empty list returns early and leaves any earlier bannerAd untouched; ads after
        // index 0 are dropped.
        if (ads == null || ads.size() <= 0) {
            return;
        }
        activity.bannerAd = ads.get(0);
        ListenerDetailActivity.bindExpressAd(activity);
    }

    @Override
    public void onError(int code, String message) {
    }
}
