/*
 * Reports a ChapterProvider failure by logging the throwable and showing a toast that carries its
 * full stack trace.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils

suspend fun ChapterErrorHandler(e: Throwable) {
    AppLogger.log("ChapterProvider ERROR", e)

    ToastUtils.show(
        AppContext.get(), "ChapterProvider ERROR:\n${e.stackTraceToString()}"
    )
}
