/*
 * Reads the per-step unlock count from the detail activity's launch intent on every call, as a
 * no-argument Kotlin function returning Int.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Number of episodes unlocked per step; defaults to 10. */
class LockSetCount(private val activity: DramaDetailActivity) : Lambda<Int>(0), () -> Int {

    /**
     * The default of 10 applies only when the extra is missing.
     */
    override fun invoke(): Int {
        return activity.intent.getIntExtra("key_drama_lock_set", 10)
    }
}
