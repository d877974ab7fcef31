/*
 * Creates a new WaitDialog bound to the given TocActivity on each call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.zalvoza.bbappyjjc.read.TocActivity

class TocAdapterFactory(
    private val activity: TocActivity
) : () -> WaitDialog {
    override fun invoke(): WaitDialog {
        return WaitDialog(activity)
    }
}
