/*
 * Serves as an error callback: it prints the throwable's stack trace, then hides the loading
 * indicator.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils

/**
 * 简化的异常处理器
 * 用于处理简单的异常情况
 */
object StackTraceLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        LoadingUtils.dismiss()
    }
}
