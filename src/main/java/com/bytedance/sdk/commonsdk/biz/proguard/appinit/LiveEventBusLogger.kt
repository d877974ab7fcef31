/*
 * Passes each LiveEventBus message to the default logger first, then copies it to Logs under the
 * "[LiveEventBus]" tag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit

import android.util.Log
import com.bytedance.sdk.commonsdk.biz.proguard.core.Logs
import com.jeremyliao.liveeventbus.logger.DefaultLogger
import java.util.logging.Level

/**
 * LiveEventBus日志收集
 */
class LiveEventBusLogger : DefaultLogger() {

    override fun log(level: Level, msg: String) {
        super.log(level, msg)
        Logs.log("[LiveEventBus]", msg)
    }

    override fun log(level: Level, msg: String, tr: Throwable?) {
        super.log(level, msg, tr)
        // With a null throwable, let yields null and the concatenation appends the text "null"
        // after the newline.
        Logs.log(
            "[LiveEventBus]",
            msg + '\n' + tr?.let { Log.getStackTraceString(it) })
    }
}
