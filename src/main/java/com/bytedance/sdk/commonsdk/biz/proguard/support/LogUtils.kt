package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.util.Log

/** The app's error log: a message and its error go to the Android log under the logger's tag. */
class LogUtils(@JvmField val tag: String) {
    companion object {
        /** flags is the callers' default-argument mask and changes nothing here. */
        @JvmStatic
        fun logError(logger: LogUtils, message: String, error: Throwable, flags: Int) {
            // Kotlin checks non-null parameters, so a Java caller passing a null message or error
            // throws.
            Log.e(logger.tag, message, error)
        }
    }
}
