/*
 * Creates a holder for a console log handler, with the formatter and level set up here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import java.util.logging.ConsoleHandler
import java.util.logging.Level

object LogHandlerFactory : () -> LogHandlerHolder {
    override fun invoke(): LogHandlerHolder {
        return LogHandlerHolder(
            ConsoleHandler().apply {
                formatter = LogFormatter(0)
                // The level is INFO when logging is enabled and OFF otherwise, which suppresses
                // every record.
                level = AppSettings.isLogEnabled().let { on ->
                    if (on) Level.INFO else Level.OFF
                }
            }
        )
    }
}
