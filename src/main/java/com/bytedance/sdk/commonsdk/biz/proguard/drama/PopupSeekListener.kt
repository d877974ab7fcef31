/*
 * Handles seek bar changes for two popups, chosen by mode. Modes 0 and 1 cast the popup to
 * VideoSettingDrawer and set the start and end minute; any other mode casts it to ReadSettingPopup
 * and sets brightness. While dragging, the time labels or the brightness update live. Only when
 * touch stops do modes 0 and 1 copy the progress into the video activity and save both bounds. A
 * mode that does not match the popup's type throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import com.bytedance.sdk.commonsdk.biz.proguard.support.AppSettings
import com.lxj.xpopup.core.BasePopupView
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity
import com.zalvoza.bbappyjjc.read.ui.ReadSettingPopup
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * Seek bar listener shared by the video settings drawer (modes 0 and 1) and the
 * reader brightness setting (any other mode).
 */
class PopupSeekListener(private val mode: Int, private val popup: BasePopupView) :
    OnSeekChangeListener {
    override fun onStopTrackingTouch(indicatorSeekBar: IndicatorSeekBar) {
        when (mode) {
            0 -> {
                (popup as VideoSettingDrawer).videoActivity.startMinute = indicatorSeekBar.getProgress()
                val activity = popup.videoActivity
                // Saves both bounds together under recordKey as "start&end"; start 30 and end 90
                // give "30&90". apply writes in the background.
                activity.mSetting.edit()
                    .putString(activity.recordKey, "${activity.startMinute}&${activity.endMinute}")
                    .apply()
            }
            1 -> {
                (popup as VideoSettingDrawer).videoActivity.endMinute = indicatorSeekBar.getProgress()
                val activity = popup.videoActivity
                activity.mSetting.edit()
                    .putString(activity.recordKey, "${activity.startMinute}&${activity.endMinute}")
                    .apply()
            }
            else -> {
            }
        }
    }

    override fun onSeeking(seekParams: SeekParams) {
        when (mode) {
            0 -> {
                // progress is treated as seconds: 125 gives min 2 and sec 5, and the label becomes
                // "02:05". Seconds below 10 get an extra 0.
                val time = seekParams.progress
                val sec = time % 60
                val min = (time % 3600) / 60
                if (sec >= 10)
                    (popup as VideoSettingDrawer).startTimeView.text = "0" + min + ":" + sec
                else
                    (popup as VideoSettingDrawer).startTimeView.text = "0" + min + ":0" + sec

            }
            1 -> {
                // Same formatting as mode 0, written to the end label.
                val time = seekParams.progress
                val sec = time % 60
                val min = (time % 3600) / 60
                if (sec >= 10)
                    (popup as VideoSettingDrawer).endTimeView.text = "0" + min + ":" + sec
                else
                    (popup as VideoSettingDrawer).endTimeView.text = "0" + min + ":0" + sec
            }
            else -> {
                // The progress is saved through AppSettings first, and the value read back from it
                // is applied to the screen.
                AppSettings.setBrightness(seekParams.progress)
                (popup as ReadSettingPopup).setScreenBrightness(
                    AppSettings.getBrightness()
                )
            }
        }
    }
}
