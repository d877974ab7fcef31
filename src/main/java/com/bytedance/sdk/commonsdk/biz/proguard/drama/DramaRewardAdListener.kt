/*
 * Connects the reward-video ad's events to the drama SDK's custom ad callback. Showing the ad is
 * reported through onShow, and a reward result is reported when a reward arrives, when the video
 * fails, or when it is skipped before any reward. The activity's isRewardArrived flag is shared
 * state: onRewardArrived sets it, and onSkippedVideo and onAdClose read it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.os.Bundle
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/** 短剧详情激励视频回调：上报奖励结果，获得奖励后关闭时刷新播放组件。 */
class DramaRewardAdListener(
    private val adCallback: IDJXDramaUnlockListener.CustomAdCallback,
    private val activity: DramaDetailActivity
) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        adCallback.onShow("")
    }

    override fun onAdVideoBarClick() {}

    override fun onAdClose() {
        // The player widget is refreshed only if the last reward arrived valid; closing the ad
        // without a reward leaves playback untouched.
        if (activity.isRewardArrived) {
            activity.dpWidget?.refresh()
        }
    }

    override fun onVideoComplete() {}

    override fun onVideoError() {
        val result = DJXRewardAdResult(false)
        adCallback.onRewardVerify(result)
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String,
        errorCode: Int,
        errorMsg: String
    ) {}

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
        val result = DJXRewardAdResult(isRewardValid)
        activity.isRewardArrived = isRewardValid
        adCallback.onRewardVerify(result)
    }

    override fun onSkippedVideo() {
        if (!activity.isRewardArrived) {
            val result = DJXRewardAdResult(false)
            adCallback.onRewardVerify(result)
        }
    }
}
