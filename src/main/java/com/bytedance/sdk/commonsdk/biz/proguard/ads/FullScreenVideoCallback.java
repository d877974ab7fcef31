/*
 * Tracks one full-screen video playback and reports its outcome on close. onVideoComplete marks it
 * rewarded; onAdClose then calls onSuccess, or onResult(2) if the video never completed. After
 * reporting, it destroys the mediation manager of the loader's current full-screen ad.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenVideoCallback implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final com.bytedance.sdk.commonsdk.biz.proguard.ads.FullScreenVideoLoadListener loadListener;
    /**
     * Starts false and only onVideoComplete sets it, so skipping or closing early leaves it false.
     */
    public boolean rewarded;

    public FullScreenVideoCallback(com.bytedance.sdk.commonsdk.biz.proguard.ads.FullScreenVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public final void onAdClose() {
        FullScreenVideoLoadListener listener = this.loadListener;
        WelfareTaskListener callback = listener.callback;
        if (callback != null) {
            if (this.rewarded) {
                callback.onSuccess();
            } else {
                callback.onResult(2);
            }
        }
        // Cleanup runs whether or not a callback was given. It acts on the loader's current field,
        // which a newer type 3 load may already have replaced.
        TTFullScreenVideoAd ad = listener.loader.fullScreenAd;
        if (ad != null && ad.getMediationManager() != null) {
            listener.loader.fullScreenAd.getMediationManager().destroy();
        }
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onAdVideoBarClick() {
    }

    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoComplete() {
        this.rewarded = true;
    }
}
