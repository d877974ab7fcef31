/*
 * Handles a failed video detail request for the drama page by printing the stack trace, showing a
 * fixed toast through the activity's mContext and closing the loading indicator. It leaves
 * videoDetail and videoId unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Shows a network error toast and finishes loading. */
class VideoDetailErrorHandler(private val activity: DramaDetailActivity) : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * This is the failure path that matches VideoDetailResultHandler. It must also finish loading, or the indicator would
     * stay visible.
     */
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(activity.mContext,
                "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
    }
}
