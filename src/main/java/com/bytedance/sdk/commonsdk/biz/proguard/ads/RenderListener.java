/*
 * One express-render listener serves both draw-feed ads (kind 0) and feed ads (any other kind). It
 * holds the load listener as an untyped target and casts it by kind in each event. Render success
 * moves the ad's view from the loader field into the target's container, a show reports onSuccess,
 * and a render failure reports onResult(1). A target of the wrong class for its kind throws
 * ClassCastException on the first event.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.PostRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public final class RenderListener implements MediationExpressRenderListener {
    // 0: target is a DrawFeedLoadListener, otherwise a FeedLoadListener
    public final int kind;
    /**
     * A DrawFeedLoadListener or FeedLoadListener; only its callback, loader and container are
     * read.
     */
    public final Object target;

    public RenderListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClick() {
        // Clicks are not reported; the callback is looked up but never called.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                WelfareTaskListener callback = ((DrawFeedLoadListener) target).callback;
                return;
            default:
                WelfareTaskListener callback2 = ((FeedLoadListener) target).callback;
                return;
        }
    }

    @Override
    public final void onAdShow() {
        // For these ads, a show is what counts as success, not a completed view.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                WelfareTaskListener callback = ((DrawFeedLoadListener) target).callback;
                if (callback != null) {
                    callback.onSuccess();
                    return;
                }
                return;
            default:
                WelfareTaskListener callback2 = ((FeedLoadListener) target).callback;
                if (callback2 != null) {
                    callback2.onSuccess();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRenderFail(View view, String error, int code) {
        // A render failure reports result 1, the same code the load listeners use for load errors.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                WelfareTaskListener callback = ((DrawFeedLoadListener) target).callback;
                if (callback != null) {
                    callback.onResult(1);
                    return;
                }
                return;
            default:
                WelfareTaskListener callback2 = ((FeedLoadListener) target).callback;
                if (callback2 != null) {
                    callback2.onResult(1);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean expressAd) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DrawFeedLoadListener listener = (DrawFeedLoadListener) target;
                // This reads the loader's field rather than an ad held here, so a newer draw-feed
                // load changes which ad is shown.
                TTNativeAd ad = listener.loader.drawFeedAd;
                if (ad != null) {
                    View adView = ad.getAdView();
                    // Detaching first avoids addView throwing for a view that still has a parent.
                    DensityUtils.removeFromParent(adView);
                    ViewGroup container = listener.container;
                    container.removeAllViews();
                    container.addView(adView);
                    return;
                }
                return;
            default:
                FeedLoadListener listener2 = (FeedLoadListener) target;
                TTNativeAd ad2 = listener2.loader.feedAd;
                if (ad2 != null) {
                    View adView2 = ad2.getAdView();
                    DensityUtils.removeFromParent(adView2);
                    FrameLayout container2 = listener2.container;
                    container2.removeAllViews();
                    container2.addView(adView2);
                    // Only the feed path queues a PostRunnable with the view and container. post
                    // runs it later on the UI thread, after this callback returns.
                    container2.post(new PostRunnable(3, adView2, container2));
                    return;
                }
                return;
        }
    }
}
