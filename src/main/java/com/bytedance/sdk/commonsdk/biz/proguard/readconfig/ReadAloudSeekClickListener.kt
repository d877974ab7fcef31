/*
 * Handles the buttons of the read aloud dialog. The index fixed at construction chooses between
 * stepping the speech rate down by one, stepping it up by one, or saving the current timer value.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.readconfig

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.support.AppSettings
import com.bytedance.sdk.commonsdk.biz.proguard.support.ConfigStore
import com.bytedance.sdk.commonsdk.biz.proguard.support.PermissionHolder
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext
import com.zalvoza.bbappyjjc.databinding.DialogReadAloudBinding
import com.zalvoza.bbappyjjc.read.config.ReadAloudDialog

class ReadAloudSeekClickListener(
    private val binding: DialogReadAloudBinding,
    private val dialog: ReadAloudDialog,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 lowers the speech rate, 1 raises it, anything else saves the timer
        when (index) {
            0 -> {
                // Both the bar and the stored "ttsSpeechRate" take speechRate() minus one, so with
                // a rate of 10 the bar moves to 9; the index 1 branch mirrors this with plus one.
                binding.seekTtsSpeechRate.progress = AppSettings.speechRate() - 1
                ConfigStore.putInt(
                    AppContext.get(),
                    AppSettings.speechRate() - 1,
                    "ttsSpeechRate"
                )
                dialog.updateSpeechRate()
            }
            1 -> {
                binding.seekTtsSpeechRate.progress = AppSettings.speechRate() + 1
                ConfigStore.putInt(
                    AppContext.get(),
                    AppSettings.speechRate() + 1,
                    "ttsSpeechRate"
                )
                dialog.updateSpeechRate()
            }
            else -> {
                // This branch only stores the timer under "ttsTimer" and shows a toast. Unlike
                // releasing the seek bar, it does not call TimerUtils.setTimer.
                val progress = binding.seekTimer.progress
                ConfigStore.putInt(AppContext.get(), progress, "ttsTimer")
                PermissionHolder.toast(dialog, "保存设定时间成功！")
            }
        }
    }
}
