package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.util.Log

/**
 * The reader's error log: each message goes to the system log with its exception.
 */
object AppLogger {
    fun log(message: String, e: Throwable?) {
        // A null exception is allowed; the message is then logged alone.
        Log.e("AppLogger", message, e)
    }
}
