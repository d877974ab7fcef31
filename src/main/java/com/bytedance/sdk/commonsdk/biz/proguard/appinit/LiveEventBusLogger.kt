package com.bytedance.sdk.commonsdk.biz.proguard.appinit

import com.bytedance.sdk.commonsdk.biz.proguard.common.ProcessStateUtils
import com.bytedance.sdk.commonsdk.biz.proguard.support.HttpDateConstants
import com.jeremyliao.liveeventbus.logger.DefaultLogger
import java.util.logging.Level

/**
 * LiveEventBus日志收集
 */
class LiveEventBusLogger : DefaultLogger() {

    override fun log(level: Level, msg: String) {
        super.log(level, msg)
        HttpDateConstants.log("[LiveEventBus]", msg)
    }

    override fun log(level: Level, msg: String, tr: Throwable?) {
        // Writes to the default logger first, then to the shared log. With a null throwable, the
        // message ends with a newline followed by the text "null".
        super.log(level, msg, tr)
        HttpDateConstants.log(
            "[LiveEventBus]",
            msg + '\n' + tr?.let { ProcessStateUtils.stackTraceString(it) })
    }
}
