/*
 * Receives the load result for a reward video ad requested from a VideoDetailActivity and
 * dismisses the loading indicator on every callback. A successful load stores the ad on the
 * activity, attaches the activity's rewardAdListener and shows the ad at once. The cached
 * callbacks only dismiss the indicator, and the one that carries an ad also stores it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;

public final class VideoRewardLoadListener implements TTAdNative.RewardVideoAdListener {
    public final VideoDetailActivity activity;

    public VideoRewardLoadListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onError(int code, String message) {
        // On failure only the indicator is dismissed; no ad is stored or shown.
        LoadingUtils.dismiss();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        VideoDetailActivity videoDetailActivity = this.activity;
        videoDetailActivity.rewardVideoAd = ad;
        LoadingUtils.dismiss();
        // The ad is read back from the activity field, so a null ad from the SDK skips showing.
        TTRewardVideoAd loadedAd = videoDetailActivity.rewardVideoAd;
        if (loadedAd != null) {
            // The interaction listener is attached before the ad is shown, so the reward and close
            // events reach it.
            loadedAd.setRewardAdInteractionListener(videoDetailActivity.rewardAdListener);
            videoDetailActivity.rewardVideoAd.showRewardVideoAd(videoDetailActivity);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoCached() {
        LoadingUtils.dismiss();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        VideoDetailActivity videoDetailActivity = this.activity;
        LoadingUtils.dismiss();
        // Replaces the stored ad with the cached one without showing it again.
        videoDetailActivity.rewardVideoAd = ad;
    }
}
