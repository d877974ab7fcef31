/*
 * Reads the source group id from the detail activity's launch intent on every call. As a () ->
 * Long, it can be passed wherever a Long supplier is expected.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Group id the page was opened from, or -1 when absent. */
class FromGid(private val activity: DramaDetailActivity) : Lambda<Long>(0), () -> Long {

    /**
     * -1 marks a missing group id, so callers must check for it before using the value as an id.
     */
    override fun invoke(): Long {
        return activity.intent.getLongExtra("from_gid", -1L)
    }
}
