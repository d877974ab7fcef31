/*
 * Acts as the result callback for a collect or uncollect request on the drama detail screen. On
 * success it swaps the collect icon and stores the new state on the activity; otherwise it shows
 * the response error. Either way it refreshes the praise count and hides the loading indicator.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.library.net.bean.BaseResponse
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/**
 * 收藏结果处理器
 * 用于处理短剧收藏/取消收藏操作的API响应结果
 */
class CollectResultHandler(
    private val activity: DramaDetailActivity,
    private val action: Int
) : Function1<BaseResponse<*>?, Unit> {
    
    override fun invoke(response: BaseResponse<*>?) {
        val errorHandler = activity.mErrorManager
        if (ResponseUtils.isSuccess(response)) {
            // 更新收藏状态
            val isCollect = action != 0 // 0=取消收藏, 其他=收藏
            if (isCollect) {
                // 收藏成功，显示已收藏图标
                activity.mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_collected)
            } else {
                // 取消收藏成功，显示未收藏图标
                activity.mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_uncollect)
            }
            // The activity flag is written only after a successful response, so a failed request
            // leaves the previous collect state in place.
            activity.isCollect = isCollect
        } else {
            // 使用错误处理工具显示错误信息
            ResponseUtils.showError(response)
        }
        // 重新获取点赞数
        activity.getPraise()
        LoadingUtils.dismiss()
    }
}
