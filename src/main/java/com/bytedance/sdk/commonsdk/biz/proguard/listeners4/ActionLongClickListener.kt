/*
 * Handles long clicks for three kinds of target. Kinds 0 and 1 come from a BRVAH adapter with its
 * view holder; the other constructor pairs a ColorPickerDialog with a ColorPanelView as kind 2.
 * The adapter kinds look up data for the holder and return false, leaving the long click
 * unconsumed. Any other kind calls a() on the panel and consumes it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners4

import android.util.SparseArray
import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogQueueHolder
import com.jaredrummler.android.colorpicker.ColorPanelView
import com.jaredrummler.android.colorpicker.ColorPickerDialog

class ActionLongClickListener private constructor(
    val kind: Int,
    val holder: Any?,
    val adapter: Any?
) : View.OnLongClickListener {

    constructor(adapter: BaseQuickAdapter<*, out BaseViewHolder>, viewHolder: BaseViewHolder, kind: Int) : this(
        kind,
        holder = viewHolder,
        adapter = adapter
    )

    constructor(dialog: ColorPickerDialog, colorPanelView: ColorPanelView) : this(
        kind = 2,
        holder = dialog,
        adapter = colorPanelView
    )

    override fun onLongClick(view: View?): Boolean {
        when (kind) {
            0 -> {
                val viewHolder = holder as BaseViewHolder
                val position = viewHolder.adapterPosition
                // A holder with no position in the adapter reports -1; such long clicks fall
                // through to return false.
                if (position != -1) {
                    val adapter = adapter as BaseBinderAdapter
                    adapter.o()
                    adapter.A(viewHolder.itemViewType)
                    return false
                }
            }
            1 -> {
                val viewHolder = holder as BaseViewHolder
                val position = viewHolder.adapterPosition
                if (position != -1) {
                    val adapter = adapter as BaseProviderMultiAdapter<*>
                    // Subtracts one when o() is true, so adapter position 3 reads item index 2.
                    val itemPosition = position - if (adapter.o()) 1 else 0
                    LogQueueHolder.accept((adapter.r.value as SparseArray<*>).get(viewHolder.itemViewType))
                    adapter.g_3.get(itemPosition)
                    return false
                }
            }
            else -> {
                val colorPanelView = adapter as ColorPanelView
                colorPanelView.a()
                return true
            }
        }
        return false
    }
}
