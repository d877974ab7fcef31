/*
 * Reacts to the read aloud timer seek bar. Every progress change is passed to dialog.updateTimer,
 * and releasing the thumb applies the timer through TimerUtils.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.readconfig

import android.widget.SeekBar
import com.bytedance.sdk.commonsdk.biz.proguard.support.PermissionHolder
import com.bytedance.sdk.commonsdk.biz.proguard.support.TimerUtils
import com.zalvoza.bbappyjjc.databinding.DialogReadAloudBinding
import com.zalvoza.bbappyjjc.read.config.ReadAloudDialog

class ReadAloudSeekBarListener(
    private val dialog: ReadAloudDialog,
    private val binding: DialogReadAloudBinding
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Runs for changes made in code as well, because fromUser is not checked.
        dialog.updateTimer(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        PermissionHolder.onStartTracking(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Reads seekTimer from the binding rather than the seekBar argument, so the value applied
        // is always that bar's progress.
        TimerUtils.setTimer(dialog.requireContext(), binding.seekTimer.progress)
    }
}
