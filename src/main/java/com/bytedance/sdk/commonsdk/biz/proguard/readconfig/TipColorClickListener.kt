/*
 * Opens a color chooser from the tip settings dialog. Index 0 lists the tip_divider_color entries,
 * handled by TipDividerSelector, and any other index lists the tip_color entries, handled by
 * TipColorChoiceK.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.readconfig

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.support.PermissionHolder
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.read.config.TipConfigDialog

class TipColorClickListener(
    private val dialog: TipConfigDialog,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // When the dialog is no longer attached, its context is null and the tap does
                // nothing. The option labels come from the application context, not from the
                // dialog's context.
                dialog.context?.let { context ->
                    PermissionHolder.selector(
                        context = context,
                        values = AppContext.get().resources.getStringArray(R.array.tip_divider_color).toList(),
                        listener = TipDividerSelector(dialog)
                    )
                }
            }
            else -> {
                dialog.context?.let { context ->
                    PermissionHolder.selector(
                        context = context,
                        values = AppContext.get().resources.getStringArray(R.array.tip_color).toList(),
                        listener = TipColorChoiceK(dialog)
                    )
                }
            }
        }
    }
}
