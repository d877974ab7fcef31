/*
 * Reads the play duration from the detail activity's launch intent and multiplies it by 1000 on
 * each call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Play duration passed in seconds, returned in milliseconds. */
class PlayDurationMillis(private val activity: DramaDetailActivity) : Lambda<Int>(0), () -> Int {

    /**
     * For example, 15 seconds becomes 15000 ms. Missing or zero gives 0. Values above 2147483
     * seconds overflow Int.
     */
    override fun invoke(): Int {
        // Negative values stay negative after scaling; for example, -2 becomes -2000.
        return activity.intent.getIntExtra("key_drama_play_duration", 0) * 1000
    }
}
