/*
 * Receives the outcome of the reward video load started by NovUnlockListener: on failure it clears
 * TaskHelper.requesting and reports an invalid reward with no map, and on success it shows the ad
 * at once over the reader's activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import com.bytedance.sdk.nov.api.NovRewardAdResult;
import com.bytedance.sdk.nov.api.iface.INovUnlockListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardLoadListener implements TTAdNative.RewardVideoAdListener {
    public final NovUnlockListener unlockHolder;
    public final INovUnlockListener.CustomAdCallback callback;

    public RewardLoadListener(NovUnlockListener novUnlockListener, INovUnlockListener.CustomAdCallback customAdCallback) {
        this.unlockHolder = novUnlockListener;
        this.callback = customAdCallback;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onError(int code, String message) {
        TaskHelper.requesting = false;
        this.callback.onRewardVerify(new NovRewardAdResult(false, null));
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // The interaction listener is set before showing, so show, reward and close callbacks
        // reach it.
        ad.setRewardAdInteractionListener(new RewardInteractionListener(this));
        ad.showRewardVideoAd(this.unlockHolder.openCallbackHolder.activity);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoCached() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
    }
}
