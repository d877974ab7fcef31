/*
 * Handles loadAd type 2. Load errors report result 1, and the loaded ad is stored on the shared
 * AdLoader. Once cached, the ad gets a RewardVideoCallback and is shown over the activity given to
 * loadAd.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final com.bytedance.sdk.commonsdk.biz.proguard.ads.AdLoader loader;
    public final WelfareTaskListener callback;
    public final Activity activity;

    public RewardVideoLoadListener(com.bytedance.sdk.commonsdk.biz.proguard.ads.AdLoader loader, WelfareTaskListener callback, Activity activity) {
        this.loader = loader;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        WelfareTaskListener callback = this.callback;
        if (callback != null) {
            callback.onResult(1);
        }
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // Stored at load time; the cached overload overwrites it with the ad it receives.
        this.loader.rewardAd = ad;
    }

    @Override
    public final void onRewardVideoCached() {
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        com.bytedance.sdk.commonsdk.biz.proguard.ads.AdLoader loader = this.loader;
        loader.rewardAd = ad;
        // The interaction listener is attached before showing, so the reward and close events
        // reach RewardVideoCallback.
        ad.setRewardAdInteractionListener(new RewardVideoCallback(this));
        loader.rewardAd.showRewardVideoAd(this.activity);
    }
}
