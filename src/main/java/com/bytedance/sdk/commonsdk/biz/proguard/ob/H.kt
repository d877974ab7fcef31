package com.bytedance.sdk.commonsdk.biz.proguard.ob

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Shows a network error toast. */
class H(private val activity: DramaDetailActivity) : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * Unlike F, this does not call Q3.b.n(), so no loading state is ended here.
     */
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(activity.mContext,
                "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
    }
}
