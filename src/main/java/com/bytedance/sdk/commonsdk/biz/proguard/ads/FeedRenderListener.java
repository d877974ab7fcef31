/*
 * Shows a rendered type-1 feed ad. On render success it moves the ad's view into
 * SimpleFeedLoadListener's container, replacing whatever the container held. Click, show and
 * render-failure events are ignored, so nothing outside learns the outcome.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public final class FeedRenderListener implements MediationExpressRenderListener {
    public final SimpleFeedLoadListener feedListener;
    public final TTFeedAd feedAd;

    public FeedRenderListener(SimpleFeedLoadListener feedListener, TTFeedAd feedAd) {
        this.feedListener = feedListener;
        this.feedAd = feedAd;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onRenderFail(View view, String error, int code) {
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean expressAd) {
        // Uses the ad captured at construction rather than a loader field, because type 1 ads are
        // never stored on AdLoader.
        TTNativeAd ad = this.feedAd;
        if (ad != null) {
            View adView = ad.getAdView();
            // Detaching first avoids the IllegalStateException that addView throws for a view that
            // already has a parent.
            DensityUtils.removeFromParent(adView);
            SimpleFeedLoadListener listener = this.feedListener;
            listener.container.removeAllViews();
            listener.container.addView(adView);
        }
    }
}
