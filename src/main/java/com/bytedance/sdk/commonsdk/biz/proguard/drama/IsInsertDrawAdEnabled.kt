/*
 * Exposes the insert-draw-ad flag from the detail activity's launch intent as a () -> Boolean,
 * reading the intent again on each call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Whether draw ads are inserted between episodes. */
class IsInsertDrawAdEnabled(private val activity: DramaDetailActivity) : Lambda<Boolean>(0), () -> Boolean {

    /**
     * If the extra is missing, the result is false, so no draw ads are inserted.
     */
    override fun invoke(): Boolean {
        return activity.intent.getBooleanExtra("key_drama_insert_draw_ad", false)
    }
}
