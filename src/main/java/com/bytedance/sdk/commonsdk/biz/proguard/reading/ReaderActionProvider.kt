/*
 * Factory that creates a new ThrottleTimer wrapping a PrevPageAction for the given activity on
 * each invocation.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.support.ThrottleTimer
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

class ReaderActionProvider(private val activity: ReadComicActivity) : Function0<ThrottleTimer> {
    override fun invoke(): ThrottleTimer =
        ThrottleTimer(PrevPageAction(activity))
}
