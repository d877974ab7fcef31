package com.bytedance.sdk.commonsdk.biz.proguard.callback

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.VideoCountDialog
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.activity.HomeActivity
import com.zalvoza.bbappyjjc.databinding.DialogSelectSectionExportBinding
import com.zalvoza.bbappyjjc.view.HomeTabItemView
import com.youth.banner.adapter.BannerAdapter
import java.util.Collections

/**
 * Shared click listener; [opcode] picks the action, [owner] and [extra] are its objects and [position] its index.
 */
class ClickDispatcher(
    val owner: Any?,
    val position: Int,
    extra: Any?,
    opcode: Int
) :  View.OnClickListener
{

    // The secondary constructor only swaps the order of extra and position; both orders build the
    // same listener.
    val extra: Any?
    val opcode: Int

    init {
        this.extra = extra
        this.opcode = opcode
    }

    constructor(owner: Any?, extra: Any?, position: Int, opcode: Int) : this(owner, position, extra, opcode)

    override fun onClick(v: View?) {
        val index = position
        val obj = extra
        val source = owner
        when (opcode) {
            0 -> {
                val activity = source as HomeActivity
                val homeTabItemView = obj as HomeTabItemView
                // Clicking the already selected tab does nothing, so the tab is not switched
                // again.
                if (!homeTabItemView.getSelectStatus()) {
                    homeTabItemView.setSelectStatus(true)
                    activity.selectTab(index)
                    activity.showFragment(index)
                }
            }
            3 -> {
                // Flips the episode order and keeps the clicked item in view
                val videoCountDialog = source as VideoCountDialog
                // The item is read from the list passed in, not from countList, so it stays the
                // same item across the reversal.
                val countMap = obj as List<*>
                // pending true means the list is currently in forward order. Each click reverses
                // the list and flips the flag, so two clicks restore the original order.
                if (videoCountDialog.pending) {
                    Collections.reverse(videoCountDialog.countList)

                    videoCountDialog.countAdapter.notifyDataSetChanged()
                    videoCountDialog.countRecycler.scrollToPosition(
                        videoCountDialog.countList.indexOf(countMap[index])
                    )
                    // Only this branch sets the icon; the other branch leaves it as it was.
                    videoCountDialog.daoIcon.setImageResource(R.drawable.icon_count_dao)
                    videoCountDialog.daoText.text = "倒序"
                    videoCountDialog.pending = false
                } else {
                    Collections.reverse(videoCountDialog.countList)
                    videoCountDialog.countAdapter.notifyDataSetChanged()
                    videoCountDialog.countRecycler.scrollToPosition(
                        videoCountDialog.countList.indexOf(countMap[index])
                    )
                    videoCountDialog.daoText.text = "正序"
                    videoCountDialog.pending = true
                }
            }
        }
    }
}
