/*
 * Reports the result of one reward video when it closes: onSuccess if a verified reward arrived,
 * otherwise onResult(2). Only onRewardArrived changes state. Completion, skip, playback error and
 * the verify callback are all ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardVideoCallback implements TTRewardVideoAd.RewardAdInteractionListener {
    public final com.bytedance.sdk.commonsdk.biz.proguard.ads.RewardVideoLoadListener loadListener;
    /**
     * Set once a verified reward arrives and never cleared for this showing.
     */
    public boolean rewarded;

    public RewardVideoCallback(com.bytedance.sdk.commonsdk.biz.proguard.ads.RewardVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public final void onAdClose() {
        // The outcome is reported only on close; with a null callback nothing is reported.
        WelfareTaskListener callback = this.loadListener.callback;
        if (callback != null) {
            if (this.rewarded) {
                callback.onSuccess();
            } else {
                callback.onResult(2);
            }
        }
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onAdVideoBarClick() {
    }

    @Override
    public final void onRewardArrived(boolean verified, int rewardType, Bundle rewardBundle) {
        // An unverified reward leaves the flag false, so closing the ad reports result 2.
        if (!verified) {
            return;
        }
        this.rewarded = true;
    }

    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    }

    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoComplete() {
    }

    @Override
    public final void onVideoError() {
    }
}
