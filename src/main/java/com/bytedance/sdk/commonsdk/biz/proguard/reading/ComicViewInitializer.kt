/*
 * Supplies, on each invoke, a new ThrottleTimer wrapping a ComicThrottledAction bound to the given
 * comic reading activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.support.ThrottleTimer
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

class ComicViewInitializer(private val activity: ReadComicActivity) : Function0<ThrottleTimer> {
    override fun invoke(): ThrottleTimer {
        return ThrottleTimer(ComicThrottledAction(activity))
    }
}
