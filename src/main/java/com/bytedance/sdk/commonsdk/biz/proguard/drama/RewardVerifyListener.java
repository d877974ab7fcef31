/*
 * Receives the playback events of one reward video ad created by the load listener and turns them
 * into reward results for the SDK callback. The rewardArrived flag on the unlock listener is
 * shared state: onRewardArrived writes it, and the later close and skip events read it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.os.Bundle;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Forwards reward video events to the drama SDK's custom ad callback. It also records on the
 * unlock listener whether a valid reward arrived.
 */
public final class RewardVerifyListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoLoadListener owner;
    
    public RewardVerifyListener(RewardVideoLoadListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onAdShow() {
        owner.callback.onShow("");
    }
    
    @Override
    public void onAdVideoBarClick() {
    }
    
    @Override
    public void onAdClose() {
        // If no valid reward has arrived, closing the ad refreshes the unlock widget and reports
        // no result.
        if (!owner.listener.rewardArrived) {
            owner.listener.widget().refresh();
        }
    }
    
    @Override
    public void onVideoComplete() {
    }
    
    @Override
    public void onVideoError() {
        owner.callback.onRewardVerify(new DJXRewardAdResult(false, null));
    }
    
    @Override
    public void onRewardVerify(boolean z, int i, String rewardName, int rewardAmount, String transId) {
    }
    
    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        DJXRewardAdResult dJXRewardAdResult = new DJXRewardAdResult(isRewardValid, null);
        owner.listener.rewardArrived = isRewardValid;
        owner.callback.onRewardVerify(dJXRewardAdResult);
    }
    
    @Override
    public void onSkippedVideo() {
        // A skip after a valid reward sends nothing, so the SDK keeps only the earlier success.
        if (!owner.listener.rewardArrived) {
            owner.callback.onRewardVerify(new DJXRewardAdResult(false, null));
        }
    }
}
