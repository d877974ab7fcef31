/*
 * Handles the response to a like or unlike request on the drama detail screen, choosing between
 * them by the action passed at construction. A successful response with code 200 updates the
 * activity's like flag and icon, shows a toast, then refetches the praise count; a failed response
 * shows its error. The loading indicator is dismissed on every path.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.library.net.bean.BaseResponse
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/**
 * 短剧详情页 - 点赞结果处理器
 * 用于处理短剧点赞/取消点赞操作的API响应结果
 */
class PraiseResultHandler(
    private val activity: DramaDetailActivity,
    private val action: Int
) : Function1<BaseResponse<Boolean>, Unit> {
    
    override fun invoke(response: BaseResponse<Boolean>) {
        val errorHandler = activity.mErrorManager
        if (ResponseUtils.isSuccess(response)) {
            // A response that passes isSuccess but carries any other code changes nothing and
            // skips the praise refetch.
            if (response.code == 200) { // 点赞操作成功
                if (action == 0) {
                    // 取消点赞成功
                    activity.isZan = false
                    activity.mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan_default)
                    ToastUtils.show(activity.mContext, "取消点赞")
                } else {
                    // 点赞成功
                    activity.isZan = true
                    activity.mViewBinding.ivZan.setImageResource(R.drawable.icon_home_zan)
                    ToastUtils.show(activity.mContext, "点赞成功")
                }
                // 重新获取点赞数，刷新UI
                activity.getPraise()
            }
        } else {
            // 使用错误处理工具显示错误信息
            ResponseUtils.showError(response)
        }
        LoadingUtils.dismiss()
    }
}
