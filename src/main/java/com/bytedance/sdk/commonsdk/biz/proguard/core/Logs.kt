package com.bytedance.sdk.commonsdk.biz.proguard.core

import java.util.logging.Level
import java.util.logging.Logger

/**
 * The app's own log, on java.util.logging.
 */
object Logs {
    private val logger: Logger = Logger.getLogger("App")

    fun logger(): Logger = logger

    fun log(tag: String, msg: String) {
        // Level INFO. The tag and the message are joined by one space, for example "Net start".
        logger.log(Level.INFO, "$tag $msg")
    }
}
