/*
 * Debounces the wrapper handler's runnable: each activity event cancels its pending post and
 * reposts it 100 ms later, so a burst runs it once.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device

import android.app.Activity
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.ActivityManager

class HandlerResetCallback(private val manager: ActivityManager) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        manager.wrapper.handler.let { handler ->
            handler.handler.removeCallbacks(handler.runnable)
            handler.handler.postDelayed(handler.runnable, 100L)
        }
    }
}
