/*
 * Routes taps on the areas of the click action dialog. Each listener holds a fixed index and, on
 * click, either closes the dialog or passes selectAction a handler that carries the dialog and the
 * tapped view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.readconfig

import android.view.View
import com.zalvoza.bbappyjjc.read.config.ClickActionConfigDialog

class ClickActionClickListener(
    private val dialog: ClickActionConfigDialog,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 closes the dialog, every other index opens the action chooser for its area
        when (index) {
            0 -> {
                // The state-loss variant avoids the IllegalStateException that dismiss() throws
                // once the host's state has been saved.
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                dialog.selectAction(ClickActionHandlerK(dialog, v))
            }
            2 -> {
                dialog.selectAction(ClickActionHandlerL(dialog, v))
            }
            3 -> {
                dialog.selectAction(ClickActionHandlerM(dialog, v))
            }
            4 -> {
                dialog.selectAction(ClickActionHandlerN(dialog, v))
            }
            5 -> {
                dialog.selectAction(ClickActionHandlerO(dialog, v))
            }
            6 -> {
                dialog.selectAction(ClickActionHandlerP(dialog, v))
            }
            7 -> {
                dialog.selectAction(ClickActionHandlerQ(dialog, v))
            }
            8 -> {
                dialog.selectAction(ClickActionHandlerS(dialog, v))
            }
            else -> {
                // Any index outside 0..8 lands here, including negative ones, so index 9 and index
                // -1 both get ClickActionHandlerJ2.
                dialog.selectAction(ClickActionHandlerJ2(dialog, v))
            }
        }
    }
}
