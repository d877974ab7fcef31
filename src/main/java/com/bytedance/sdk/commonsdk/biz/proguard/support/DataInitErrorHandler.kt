/*
 * Reports a data initialization failure: formats a fixed message with the error's localized
 * message, shows the text, then logs it with the throwable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.text.LogQueueHolder

suspend fun DataInitErrorHandler(e: Throwable) {
    "初始化数据失败\n".let { message ->
        LogQueueHolder.format(message, e.localizedMessage).also { text ->
            EditorSettings.show(text)
            AppLogger.log(text, e)
        }
    }
}
