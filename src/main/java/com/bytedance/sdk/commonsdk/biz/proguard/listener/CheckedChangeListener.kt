/*
 * Routes one CompoundButton check change to a target chosen by kind, casting target to the type
 * that kind expects. Kind 2 reacts only to pressed buttons, kind 3 edits a config and posts on the
 * "upConfig" bus, and every other kind above 3 or below 0 drives the read-aloud dialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener

import android.widget.CompoundButton

import com.bytedance.sdk.commonsdk.biz.proguard.support.ConfigStore
import com.bytedance.sdk.commonsdk.biz.proguard.util2.AppContext
import com.google.android.material.chip.Chip
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity
import com.zalvoza.bbappyjjc.read.SelectActionBar
import com.zalvoza.bbappyjjc.read.config.ReadAloudDialog
import com.zalvoza.bbappyjjc.read.ui.ReadBookConfig

/** Forwards a check change to the target chosen by [kind]. */
class CheckedChangeListener(
    val target: Any,
    val kind: Int
) : android.widget.CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // A target whose type does not match kind makes the cast throw ClassCastException.
        when (kind) {
            0 -> Chip.a(this.target as Chip, compoundButton, isChecked)
            1 -> LoginCenterActivity.onCheckBoxChanged(this.target as LoginCenterActivity, isChecked)
            2 -> {
                val bar = target as SelectActionBar
                // only react to changes made by the user
                if (compoundButton.isPressed) {
                    bar.callBack?.onCheckedChanged(isChecked)
                }
            }
            3 -> (target as ReadBookConfig.Config).run {
                underline = isChecked
                LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(6, 9, 11))
            }
            else -> (target as ReadAloudDialog).run {
                // The setting is stored before the view is refreshed, and the timer is shown only
                // when following the system is off.
                ConfigStore.putBoolean(AppContext.getContext(), "ttsFollowSys", isChecked)
                setTimerVisible(!isChecked)
                updateView()
            }
        }
    }
}
