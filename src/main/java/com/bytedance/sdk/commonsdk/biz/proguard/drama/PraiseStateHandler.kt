/*
 * Receives the praise state response for the drama detail page. It stores PraiseBack in
 * activity.praiseBack. From that stored object it sets the like, collect and share counters, the
 * isZan and isCollect flags, and the like and collect icons. A failed response goes to
 * ResponseUtils.showError.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.library.net.bean.BaseResponse
import com.library.net.bean.PraiseBack
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Applies the praise/collect state and counters to the detail page. */
class PraiseStateHandler(private val activity: DramaDetailActivity) : Lambda<Unit>(1), (BaseResponse<PraiseBack>) -> Unit {

    /**
     * The check for code 200 runs after isSuccess. A response that passes isSuccess with another code
     * changes nothing and is not reported through showError.
     */
    override fun invoke(response: BaseResponse<PraiseBack>) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            if (response.code == 200) {
                // Everything below reads activity.praiseBack, not response.data, so the data must
                // be stored first. Null data here would throw at the first property read.
                activity.praiseBack = response.data
                // isZan and isCollect are copied from praiseBack so the icons and later taps use
                // the server state.
                activity.isZan = activity.praiseBack.isPraise
                // Each counter is passed through formatCount before display: total fills the like
                // count, collectNum the collect count and shareNum the forward count.
                activity.mViewBinding.tvZanCount
                        .setText(com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.formatCount(activity.praiseBack.total))
                activity.mViewBinding.tvCollectCount
                        .setText(com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.formatCount(activity.praiseBack.collectNum))
                activity.mViewBinding.tvForwardCount
                        .setText(com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.formatCount(activity.praiseBack.shareNum))
                // The icon follows the isZan value just set, so after a successful response the
                // icon and the flag always agree.
                if (activity.isZan) {
                    activity.mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan)
                } else {
                    activity.mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan_default)
                }
                activity.isCollect = activity.praiseBack.isCollect
                // The collect icon likewise follows the isCollect value assigned just above.
                if (activity.isCollect) {
                    activity.mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_collected)
                } else {
                    activity.mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_uncollect)
                }
            }
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response)
        }
        // Loading finishes whatever the response code was.
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
    }
}
