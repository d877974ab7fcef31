package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity

/**
 * Shows a network error toast and hides the loading indicator when a request fails.
 */
internal class ErrorHandler(private val activity: DramaDetailActivity) :
    (Throwable) -> Unit {
    /**
     * Every failure gets the same generic network toast whatever the error type, and the loading
     * indicator is always hidden.
     */
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试")
        LoadingUtils.dismiss()
    }
}
