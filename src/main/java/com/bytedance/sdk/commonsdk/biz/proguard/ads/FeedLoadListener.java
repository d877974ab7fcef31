/*
 * Handles loads for loadAd type 4 the same way as the draw-feed listener. The first feed ad goes
 * into AdLoader.feedAd and is rendered with a kind-1 RenderListener. Null or empty lists and load
 * errors report result 1. An ad without a mediation manager is stored but then silently dropped,
 * with no callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

public final class FeedLoadListener implements TTAdNative.FeedAdListener {
    public final AdLoader loader;
    public final WelfareTaskListener callback;
    public final FrameLayout container;

    public FeedLoadListener(AdLoader loader, WelfareTaskListener callback, FrameLayout container) {
        this.loader = loader;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public final void onError(int code, String message) {
        // The error code and message are discarded; only result 1 reaches the caller.
        WelfareTaskListener callback = this.callback;
        if (callback != null) {
            callback.onResult(1);
        }
    }

    @Override
    public final void onFeedAdLoad(List ads) {
        if (ads != null && ads.size() > 0) {
            TTFeedAd ad = (TTFeedAd) ads.get(0);
            AdLoader loader = this.loader;
            loader.feedAd = ad;
            // The ad is read back from the loader field so the render path and RenderListener both
            // work from AdLoader.feedAd.
            TTNativeAd nativeAd = loader.feedAd;
            if (nativeAd == null) {
                return;
            }
            if (nativeAd.getMediationManager() != null) {
                loader.feedAd.setExpressRenderListener(new RenderListener(this, 1));
                loader.feedAd.render();
                return;
            }
            return;
        }
        WelfareTaskListener callback = this.callback;
        if (callback != null) {
            callback.onResult(1);
        }
    }
}
