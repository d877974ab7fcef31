/*
 * Loads and shows type 1 feed ads from loadAd without any result callback. The first ad gets a
 * dislike handler that does nothing and, when mediated, a FeedRenderListener that places it in the
 * container. Errors, empty lists and ads without a mediation manager all end silently.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

public final class SimpleFeedLoadListener implements TTAdNative.FeedAdListener {
    public final Activity activity;
    public final FrameLayout container;

    public SimpleFeedLoadListener(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onError(int i, String message) {
    }

    @Override
    public final void onFeedAdLoad(List ads) {
        if (ads != null && ads.size() > 0) {
            // The ad is kept only by the render listener, never on AdLoader.
            TTFeedAd ad = (TTFeedAd) ads.get(0);
            if (ad == null) {
                return;
            }
            DislikeCallback dislikeCallback = new DislikeCallback();
            ad.setDislikeCallback(this.activity, dislikeCallback);
            if (ad.getMediationManager() != null) {
                ad.setExpressRenderListener(new FeedRenderListener(this, ad));
                ad.render();
            }
        }
    }
}
