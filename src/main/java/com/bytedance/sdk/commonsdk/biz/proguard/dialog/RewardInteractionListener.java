/*
 * Forwards reward video events back to the reader's CustomAdCallback held by RewardLoadListener
 * and releases the shared TaskHelper.requesting flag when playback ends, is skipped or fails.
 * Close and error also dismiss the loading indicator; skip and completion only clear the flag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.nov.api.NovRewardAdResult;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardLoadListener loader;

    public RewardInteractionListener(RewardLoadListener rewardLoadListener) {
        this.loader = rewardLoadListener;
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onAdClose() {
        // Clearing the flag lets NovUnlockListener start the next ad request.
        TaskHelper.requesting = false;
        LoadingUtils.dismiss();
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onAdShow() {
        this.loader.callback.onShow("");
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onAdVideoBarClick() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        RewardLoadListener rewardLoadListener = this.loader;
        // The reward result carries isRewardValid and the same chapterPaidMap instance that
        // NovReaderListener fills, reached through the unlock listener and the open callback.
        rewardLoadListener.callback.onRewardVerify(new NovRewardAdResult(isRewardValid, rewardLoadListener.unlockHolder.openCallbackHolder.chapterPaidMap));
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onRewardVerify(boolean z, int i, String str, int i2, String str2) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onSkippedVideo() {
        TaskHelper.requesting = false;
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onVideoComplete() {
        TaskHelper.requesting = false;
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onVideoError() {
        TaskHelper.requesting = false;
        LoadingUtils.dismiss();
    }
}
