/*
 * Tracks a reward video ad shown for a VideoDetailActivity and acts on two of its events. When the
 * SDK reports a valid reward, it records that, shows a toast and stores the current time in MMKV
 * under movie_ad_time. When the ad closes after a reward, it hides the watch-ad tip, takes the
 * watch-ad overlay off the video controller, clears the activity's reference to it and refreshes
 * the title. Closing without a valid reward leaves the overlay and its tip in place.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.zalvoza.bbappyjjc.video.YJWatchAdView;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.video.YJStandardVideoController;

public final class VideoRewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final VideoDetailActivity activity;
    /**
     * Set by onRewardArrived and read by onAdClose. It starts false and nothing here resets it, so
     * once true, every later close on this instance tears down the overlay.
     */
    public boolean rewarded;

    public VideoRewardAdListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onAdClose() {
        VideoDetailActivity videoDetailActivity = this.activity;
        // An early close, before a valid reward, skips the whole teardown.
        if (this.rewarded) {
            // The activity's watchAdView must be non-null here, because it is used several times
            // before being cleared.
            videoDetailActivity.watchAdView.showWatchAdTip(false, 0, null);
            // Detach the overlay from the controller before playback resumes
            YJStandardVideoController videoController = videoDetailActivity.videoController;
            YJWatchAdView overlayView = videoDetailActivity.watchAdView;
            // The overlay leaves both the controller's view tree and its list of control
            // components.
            videoController.removeView(overlayView.getView());
            videoController.removeControlComponent(overlayView);
            // Cleared only after both removals, since those calls need the reference.
            videoDetailActivity.watchAdView = null;
            VideoDetailActivity.refreshTitle(videoDetailActivity);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onAdShow() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onAdVideoBarClick() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        VideoDetailActivity videoDetailActivity = this.activity;
        // An invalid reward changes nothing, so a later close keeps the overlay.
        if (isRewardValid) {
            this.rewarded = true;
            ToastUtils.show(videoDetailActivity.mContext, "奖励已领取");
            MMKV mmkv = MMKV.defaultMMKV();
            // The value is milliseconds since the epoch, written to the default MMKV instance,
            // where other code can read it back under the same key.
            mmkv.putLong("movie_ad_time", System.currentTimeMillis());
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMessage) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onSkippedVideo() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onVideoComplete() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onVideoError() {
    }
}
