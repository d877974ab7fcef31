/*
 * Builds a fresh read-aloud wake lock on every invoke.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.os.PowerManager
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext

object ReadAloudWakeLockProvider : () -> PowerManager.WakeLock {

    override fun invoke(): PowerManager.WakeLock {
        val pm = AppContext.get().getSystemService("power") as PowerManager
        val wl = pm.newWakeLock(1, "legado:ReadAloudService")
        // Not reference-counted, so a single release frees it however many times it was acquired.
        wl.setReferenceCounted(false)
        return wl
    }

}
