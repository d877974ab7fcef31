/*
 * Opens the selector for one option of the tip settings dialog, chosen by the index fixed at
 * construction. Indices 0 and 1 build their own option maps and pass them, with the binding, to
 * their handlers. Indices 2 through 6 and any other index all list the read_tip array and differ
 * only in which handler receives the choice. Each branch shows nothing when the dialog has no
 * context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.readconfig

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.support.PermissionHolder
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.databinding.DialogTipConfigBinding
import com.zalvoza.bbappyjjc.read.config.TipConfigDialog

class TipConfigOptionClickListener(
    private val dialog: TipConfigDialog,
    private val binding: DialogTipConfigBinding,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // requireContext() throws IllegalStateException when the dialog is detached, so in
                // this branch a detached dialog fails here before the null check below is reached.
                val map = dialog.requireContext().run {
                    // linkedMapOf keeps insertion order, so map.values lists the labels in key
                    // order and the tapped list position equals the key: tapping the third label
                    // matches key 2.
                    linkedMapOf(
                        0 to getString(R.string.hide_when_status_bar_show),
                        1 to getString(R.string.show),
                        2 to getString(R.string.hide)
                    )
                }
                // The selector shows map.values, and HideStatusBarSelector receives the same map,
                // so the keys it holds line up with the order of the list.
                dialog.context?.let { context ->
                    PermissionHolder.selector(
                        context = context,
                        values = map.values.toList(),
                        listener = HideStatusBarSelector(map, binding)
                    )
                }
            }
            1 -> {
                // Same pattern with two options, key 0 for show and key 1 for hide, again equal to
                // their list positions. requireContext() throws here too when the dialog is
                // detached.
                val map = dialog.requireContext().run {
                    linkedMapOf(
                        0 to getString(R.string.show),
                        1 to getString(R.string.hide)
                    )
                }
                dialog.context?.let { context ->
                    PermissionHolder.selector(
                        context = context,
                        values = map.values.toList(),
                        listener = ShowHideSelector(map, binding)
                    )
                }
            }
            2 -> {
                // Branches 2 through 6 and the fallback all show the same read_tip list, so the
                // handler passed in is what decides how the chosen entry is applied.
                dialog.context?.let { context ->
                    PermissionHolder.selector(
                        context = context,
                        values = AppContext.get().resources.getStringArray(R.array.read_tip).toList(),
                        listener = ReadTipChoiceR(dialog, binding)
                    )
                }
            }
            3 -> {
                dialog.context?.let { context ->
                    PermissionHolder.selector(
                        context = context,
                        values = AppContext.get().resources.getStringArray(R.array.read_tip).toList(),
                        listener = ReadTipChoiceS(dialog, binding)
                    )
                }
            }
            4 -> {
                dialog.context?.let { context ->
                    PermissionHolder.selector(
                        context = context,
                        values = AppContext.get().resources.getStringArray(R.array.read_tip).toList(),
                        listener = ReadTipChoiceT(dialog, binding)
                    )
                }
            }
            5 -> {
                dialog.context?.let { context ->
                    PermissionHolder.selector(
                        context = context,
                        values = AppContext.get().resources.getStringArray(R.array.read_tip).toList(),
                        listener = TipColorSelector(dialog, binding)
                    )
                }
            }
            6 -> {
                dialog.context?.let { context ->
                    PermissionHolder.selector(
                        context = context,
                        values = AppContext.get().resources.getStringArray(R.array.read_tip).toList(),
                        listener = TipColorSelectorTwo(dialog, binding)
                    )
                }
            }
            else -> {
                // Any index above 6, and any negative index, reaches ReadTipSelector.
                dialog.context?.let { context ->
                    PermissionHolder.selector(
                        context = context,
                        values = AppContext.get().resources.getStringArray(R.array.read_tip).toList(),
                        listener = ReadTipSelector(dialog, binding)
                    )
                }
            }
        }
    }
}
