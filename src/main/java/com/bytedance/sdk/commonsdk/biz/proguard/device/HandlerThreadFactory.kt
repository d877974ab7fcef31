/*
 * Each call starts a new HandlerThread named "bd_tracker_alink" and returns a Handler on its
 * looper that dispatches to callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device

import android.os.Handler
import android.os.HandlerThread

class HandlerThreadFactory(private val callback: Handler.Callback) : () -> Handler {
    override fun invoke(): Handler {
        val handlerThread = HandlerThread("bd_tracker_alink")
        handlerThread.start()
        return Handler(handlerThread.looper, callback)
    }
}
