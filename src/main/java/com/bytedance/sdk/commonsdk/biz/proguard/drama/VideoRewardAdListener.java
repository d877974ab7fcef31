package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.player.PlayerOverlayView;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.video.YJStandardVideoController;

/**
 * Reacts to reward video events. The rewarded flag is set only when a valid reward arrives and is
 * never cleared, so one instance resumes playback on every later close.
 */
public final class VideoRewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final VideoDetailActivity activity;
    public boolean rewarded;

    public VideoRewardAdListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onAdClose() {
        VideoDetailActivity videoDetailActivity = this.activity;
        VideoDetailActivity.onRewardAdClose(videoDetailActivity);
        // Playback resumes only after a valid reward. Closing without one leaves the overlay in
        // place.
        if (this.rewarded) {
            videoDetailActivity.overlayView.setState(false, 0, null);
            // Detach the overlay from the controller before playback resumes
            YJStandardVideoController videoController = videoDetailActivity.videoController;
            PlayerOverlayView overlayView = videoDetailActivity.overlayView;
            videoController.removeView(overlayView.getView());
            // The overlay is removed from both the view tree and the controller's component list.
            // If only one is removed, the controller keeps driving a detached overlay or leaves it
            // visible.
            videoController.components.remove(overlayView);
            // Nulling the field means a second rewarded close would fail on the null overlay, so
            // this branch expects to run once.
            videoDetailActivity.overlayView = null;
            videoDetailActivity.resumePlay();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onAdShow() {
        VideoDetailActivity.onRewardAdShow(this.activity);
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onAdVideoBarClick() {
        VideoDetailActivity.onRewardAdBarClick(this.activity);
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        VideoDetailActivity videoDetailActivity = this.activity;
        VideoDetailActivity.onRewardAdArrived(videoDetailActivity);
        // Invalid rewards only notify the activity. No toast is shown, no reward is applied and no
        // timestamp is saved.
        if (isRewardValid) {
            this.rewarded = true;
            ToastUtils.show(VideoDetailActivity.getToastContext(videoDetailActivity), "奖励已领取");
            VideoDetailActivity.applyReward(videoDetailActivity);
            MMKV mmkv = MMKV.defaultMMKV();
            // Stores the reward time in wall-clock milliseconds under this key in the default MMKV
            // store.
            mmkv.putLong("movie_ad_time", System.currentTimeMillis());
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMessage) {
        VideoDetailActivity.onRewardAdVerify(this.activity);
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onSkippedVideo() {
        VideoDetailActivity.onRewardAdSkipped(this.activity);
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onVideoComplete() {
        VideoDetailActivity.onRewardAdComplete(this.activity);
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onVideoError() {
        VideoDetailActivity.onRewardAdVideoError(this.activity);
    }
}
