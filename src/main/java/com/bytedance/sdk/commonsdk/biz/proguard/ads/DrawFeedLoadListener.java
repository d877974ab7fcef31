/*
 * Receives the draw-feed load result for loadAd type 0. It stores the first ad on the shared
 * AdLoader and starts an express render with a kind-0 RenderListener, which later puts the view
 * into the container and reports to the callback. A null or empty list, or a load error, reports
 * result 1 at once. When the ad has no mediation manager, nothing is rendered and the callback is
 * never called.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

public final class DrawFeedLoadListener implements TTAdNative.DrawFeedAdListener {
    public final com.bytedance.sdk.commonsdk.biz.proguard.ads.AdLoader loader;
    public final WelfareTaskListener callback;
    public final FrameLayout container;

    public DrawFeedLoadListener(com.bytedance.sdk.commonsdk.biz.proguard.ads.AdLoader loader, WelfareTaskListener callback, FrameLayout container) {
        this.loader = loader;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public final void onDrawFeedAdLoad(List ads) {
        // Only the first ad is used; loadAd asks for a single ad.
        if (ads != null && ads.size() > 0) {
            TTDrawFeedAd ad = (TTDrawFeedAd) ads.get(0);
            com.bytedance.sdk.commonsdk.biz.proguard.ads.AdLoader loader = this.loader;
            loader.drawFeedAd = ad;
            // The ad is read back from the loader field. RenderListener reads that same field, so
            // a render success shows whatever the field holds at that moment.
            TTNativeAd nativeAd = loader.drawFeedAd;
            if (nativeAd != null) {
                if (nativeAd.getMediationManager() != null) {
                    loader.drawFeedAd.setExpressRenderListener(new RenderListener(this, 0));
                    loader.drawFeedAd.render();
                    return;
                }
                return;
            }
            return;
        }
        // A null or empty list counts as a failure, the same as onError.
        WelfareTaskListener callback = this.callback;
        if (callback != null) {
            callback.onResult(1);
        }
    }

    @Override
    public final void onError(int code, String message) {
        WelfareTaskListener callback = this.callback;
        if (callback != null) {
            callback.onResult(1);
        }
    }
}
