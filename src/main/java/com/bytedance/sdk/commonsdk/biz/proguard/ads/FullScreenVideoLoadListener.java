/*
 * Takes loadAd type 3 from load to playback. It keeps the activity passed to loadAd and, once the
 * video is cached, attaches a FullScreenVideoCallback that reports the outcome when the ad closes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Stores the loaded full-screen ad on the shared loader and shows it once cached. A load error is
 * reported to the callback as result 1.
 */
public final class FullScreenVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final Activity activity;
    public final WelfareTaskListener callback;
    public final AdLoader loader;

    public FullScreenVideoLoadListener(AdLoader loader, WelfareTaskListener callback, Activity activity) {
        this.loader = loader;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onError(int i, String s) {
        WelfareTaskListener callback = this.callback;
        if (callback != null) {
            callback.onResult(1);
        }
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // Storing the ad at load time means the field is set even before caching finishes.
        this.loader.fullScreenAd = ad;
    }

    /**
     * The cache event without an argument is ignored; only the overload that carries the ad
     * triggers display.
     */
    @Override
    public final void onFullScreenVideoCached() {
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        AdLoader loader = this.loader;
        loader.fullScreenAd = ad;
        // The interaction listener is attached before showing, so the close and completion events
        // reach FullScreenVideoCallback.
        ad.setFullScreenVideoAdInteractionListener(new FullScreenVideoCallback(this));
        loader.fullScreenAd.showFullScreenVideoAd(this.activity);
    }
}
