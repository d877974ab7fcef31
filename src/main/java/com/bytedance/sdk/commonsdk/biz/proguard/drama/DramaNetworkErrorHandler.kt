/*
 * Handles a failed request from the drama detail page as a Kotlin function of Throwable. It can
 * therefore be passed wherever a (Throwable) -> Unit error callback is expected.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/**
 * 网络异常处理器
 * 用于处理网络请求异常
 */
class DramaNetworkErrorHandler(
    private val activity: DramaDetailActivity
) : Function1<Throwable, Unit> {
    
    /**
     * Logs the trace, shows a fixed toast and dismisses loading for any request failure.
     */
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试")
        LoadingUtils.dismiss()
    }
}
