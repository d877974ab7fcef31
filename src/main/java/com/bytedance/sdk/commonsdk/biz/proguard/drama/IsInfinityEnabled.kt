/*
 * Exposes the infinite playback flag from the drama detail activity's launch intent as a () ->
 * Boolean. It reads activity.intent on each call, so an intent replaced on the activity is seen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Whether infinite drama playback is enabled; defaults to true. */
class IsInfinityEnabled(private val activity: DramaDetailActivity) : Lambda<Boolean>(0), () -> Boolean {

    /**
     * If the extra is missing, the result is true, so infinite playback stays on unless the caller
     * turns it off.
     */
    override fun invoke(): Boolean {
        return activity.intent.getBooleanExtra("key_drama_enable_infinity", true)
    }
}
