package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.view.View
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.read.ui.CatalogueAdapter
import com.zalvoza.bbappyjjc.read.ui.MyListPopup

/**
 * Reverses the catalogue's order and its sort label.
 */
class SortClickListener(private val popup: MyListPopup, private val adapter: CatalogueAdapter) : View.OnClickListener {
    /**
     * Starts ascending, so the first click switches to 倒序.
     */
    private var ascending = true

    override fun onClick(v: View?) {
        ascending = !ascending
        popup.setZX(ascending)
        adapter.setReverseOrder(ascending)
        // Reversing in place keeps each row but flips the order; two clicks restore the starting
        // order.
        adapter.data.reverse()
        adapter.notifyDataSetChanged()
        popup.tv_sort.text = if (ascending) "正序" else "倒序"
        popup.ic_sort.setImageResource(if (ascending) R.drawable.icon_count_zheng else R.drawable.icon_count_dao)
    }
}
