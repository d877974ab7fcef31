/*
 * Error callback that only prints the throwable's stack trace.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

/**
 * 请求错误处理
 *
 * 打印错误堆栈
 */
object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
