/*
 * Applies a timer picked from a list. The chosen position indexes times, whose entries must line
 * up with the options shown, and the value found there goes to TimerUtils.setTimer.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.readconfig

import android.content.DialogInterface
import com.bytedance.sdk.commonsdk.biz.proguard.support.TimerUtils
import com.bytedance.sdk.commonsdk.biz.proguard.callback.DialogChoiceListener
import com.zalvoza.bbappyjjc.read.config.ReadAloudDialog

class ReadAloudTimerSelector(
    private val dialog: ReadAloudDialog,
    private val times: IntArray
) : DialogChoiceListener {
    override fun invoke(dialogInterface: DialogInterface, which: Int) {
        // A which outside the bounds of times throws ArrayIndexOutOfBoundsException.
        TimerUtils.setTimer(dialog.requireContext(), times[which])
    }
}
