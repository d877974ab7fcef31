/*
 * Handles clicks for one BRVAH adapter and view holder. Kind 0 reports an item click and any other
 * kind an item-child click, each through the listener registered on the adapter. Holders at
 * position -1 are skipped.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners4

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdapterItemClickListener private constructor(
    val kind: Int,
    val adapter: BaseQuickAdapter<*, out BaseViewHolder>,
    val holder: BaseViewHolder
) : View.OnClickListener {

    constructor(adapter: BaseQuickAdapter<*, out BaseViewHolder>, holder: BaseViewHolder, kind: Int) : this(
        kind,
        adapter = adapter,
        holder = holder
    )

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val position = holder.adapterPosition
                if (position != -1) {
                    // One is subtracted for a header, so position 4 becomes item 3. A null
                    // listener makes the click a no-op.
                    val itemPosition = position - if (adapter.hasHeaderLayout()) 1 else 0
                    adapter.getOnItemClickListener()?.onItemClick(adapter, view, itemPosition)
                }
            }
            else -> {
                val position = holder.adapterPosition
                if (position != -1) {
                    val itemPosition = position - if (adapter.hasHeaderLayout()) 1 else 0
                    adapter.getOnItemChildClickListener()?.onItemChildClick(adapter, view, itemPosition)
                }
            }
        }
    }
}
