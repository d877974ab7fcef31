/*
 * Handles a failed request for the drama detail page by printing the stack trace and showing a
 * fixed toast through the activity's mContext. It returns Unit, so it fits any (Throwable) -> Unit
 * error parameter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Shows a network error toast. */
class NetworkErrorToast(private val activity: DramaDetailActivity) : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * Unlike VideoDetailErrorHandler, this does not call LoadingUtils.dismiss(), so no loading state is ended here.
     */
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(activity.mContext,
                "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
    }
}
