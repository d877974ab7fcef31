/*
 * Handles the load of a rewarded video ad used to unlock a drama episode. Each load callback
 * dismisses the loading indicator first. A failed load reports an unverified reward to the unlock
 * callback. A loaded ad gets a DramaRewardAdListener attached and is then shown over the detail
 * activity, which from then on handles the reward.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity;

public final class DramaRewardAdLoadListener implements TTAdNative.RewardVideoAdListener {
    public final DramaDetailActivity activity;
    public final IDJXDramaUnlockListener.CustomAdCallback callback;

    public DramaRewardAdLoadListener(IDJXDramaUnlockListener.CustomAdCallback customAdCallback, DramaDetailActivity dramaDetailActivity) {
        this.activity = dramaDetailActivity;
        this.callback = customAdCallback;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public void onError(int i, String str) {
        LoadingUtils.dismiss();
        this.callback.onRewardVerify(new DJXRewardAdResult(false));
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
        LoadingUtils.dismiss();
        // A null ad only dismisses the indicator; on this path the unlock callback is not called.
        if (tTRewardVideoAd != null) {
            // The interaction listener is attached before showRewardVideoAd so it receives the
            // ad's events from the start of playback.
            tTRewardVideoAd.setRewardAdInteractionListener(new DramaRewardAdListener(this.callback, this.activity));
            tTRewardVideoAd.showRewardVideoAd(this.activity);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public void onRewardVideoCached() {
        // Both cache callbacks only dismiss the indicator, which the load callback may already
        // have done.
        LoadingUtils.dismiss();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
        LoadingUtils.dismiss();
    }
}
