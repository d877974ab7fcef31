/*
 * Handles the choice of a dislike reason on the detail page's banner ad by emptying the banner
 * container, making its background transparent and dropping the activity's banner reference;
 * showing or cancelling the dislike panel does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/** 短剧详情 Banner 广告的不感兴趣回调：选择后移除广告并将容器背景设为透明。 */
class DramaDislikeCallback(
    private val activity: DramaDetailActivity
) : TTAdDislike.DislikeInteractionCallback {

    override fun onShow() {}

    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        activity.tag
        val b = activity.mViewBinding
        b.fmContent.removeAllViews()
        b.fmContent.setBackgroundColor(activity.getColor(android.R.color.transparent))
        activity.mBannerAd = null
    }

    override fun onCancel() {}
}
