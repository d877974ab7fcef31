/*
 * Reads the custom report page flag from the detail activity's launch intent and returns it
 * through a no-argument Kotlin function. Callers can therefore ask for the flag when they need it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity
import kotlin.jvm.internal.Lambda

/** Whether the drama page was opened as a custom report page. */
class IsCustomReportPage(private val activity: DramaDetailActivity) : Lambda<Boolean>(0), () -> Boolean {

    /**
     * The extra is read on every call, so nothing is cached. If the extra is missing, the result
     * is false.
     */
    override fun invoke(): Boolean {
        return activity.intent.getBooleanExtra("key_custom_report_page", false)
    }
}
