package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.os.Handler
import android.os.Looper

/**
 * The main thread's handler.
 */
object HandlerHolder {
    /**
     * Created at first use; posted work runs on the main thread whichever thread posts it.
     */
    @JvmStatic
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
