/*
 * Reads the free-episode count from the detail activity's launch intent each time it is called, as
 * a no-argument Kotlin function returning Int.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Number of free episodes; defaults to 20. */
class FreeSetCount(private val activity: DramaDetailActivity) : Lambda<Int>(0), () -> Int {

    /**
     * The default of 20 applies only when the extra is missing, not when 0 is passed.
     */
    override fun invoke(): Int {
        return activity.intent.getIntExtra("key_drama_free_set", 20)
    }
}
