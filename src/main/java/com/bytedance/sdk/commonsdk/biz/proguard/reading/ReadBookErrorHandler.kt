/*
 * Error callback for the book reader that returns the activity to its content view, prints the
 * stack trace and shows a fixed toast message.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity

class ReadBookErrorHandler(private val activity: ReadBookActivity) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        activity.showContent()
        it.printStackTrace()
        ToastUtils.show(activity, "网络异常，请稍后再试")
    }

}
