package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.util2.AppContext

suspend fun ChapterErrorHandler(e: Throwable) {
    // Logs first, then shows the same error to the user as a toast.
    AppLogger.log("ChapterProvider ERROR", e)

    ToastUtils.showToast(
        AppContext.context(), "ChapterProvider ERROR:\n${ToastUtils.describe(e)}"
    )
}
