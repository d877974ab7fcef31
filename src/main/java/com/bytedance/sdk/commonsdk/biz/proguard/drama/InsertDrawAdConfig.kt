/*
 * Returns the inserted draw ad configuration string from the detail activity's launch intent, read
 * again on each call. The string is passed on as it is, with no parsing here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Configuration of the inserted draw ads, if any. */
class InsertDrawAdConfig(private val activity: DramaDetailActivity) : Lambda<String?>(0), () -> String? {

    /**
     * The result is null when the extra is missing, so callers must handle having no
     * configuration.
     */
    override fun invoke(): String? {
        return activity.intent.getStringExtra("key_drama_insert_draw_ad_config")
    }
}
