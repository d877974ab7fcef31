/*
 * Implements a Kotlin function type, so an instance can be passed wherever a (Throwable) -> Unit
 * error callback is expected. Each call prints the stack trace, shows one fixed toast on the
 * reading screen and closes the loading indicator.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity

/**
 * 阅读书籍页面网络请求错误处理
 *
 * 打印错误堆栈并提示网络异常
 *
 * @param activity 阅读书籍页面的 Activity 实例
 */
class ReadBookDetailErrorHandler(
    private val activity: ReadBookActivity
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        // The same network message is shown whatever the throwable is, and loading is hidden in
        // every case.
        ToastUtils.show(activity, "网络异常，请稍后再试")
        LoadingUtils.dismiss()
    }
}
