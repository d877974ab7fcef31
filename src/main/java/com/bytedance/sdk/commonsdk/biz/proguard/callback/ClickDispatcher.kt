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
            /* Left out of the build (README, "Parts of first-commit files left out").
            1 -> {
                val sHA = source as SearchHistoryAdapter
                val autoActv = obj as AutoCompleteTextView
                // The item is looked up at click time, so a stale position past the end gives null
                // and the click is ignored.
                val item = sHA.getItem(index) as String?
                if (item != null) {
                    sHA.remove(item)
                    // The row is removed before the callback runs, so the callback sees the list
                    // without it. The drop-down is reopened to show the shrunk list.
                    autoActv.delCallBack?.invoke(item)
                    autoActv.showDropDown()
                }
            }
            2 -> {
                val cacheActivity = source as CacheActivity
                val bind = obj as DialogSelectSectionExportBinding
                // getOrNull turns an out-of-range position into the "Error" branch instead of
                // throwing.
                val getBook = cacheActivity.viewModel.books.getOrNull(index)
                if (getBook != null) {
                    // The helper text shows the formatted name only when the entered name is
                    // valid.
                    if (CacheActivity.isFileNameValid(bind, bind.etEpubFilename.text.toString())) {
                        val helperText = StringUtils2.concat(
                            cacheActivity.resources.getString(R.string.result_analyzed),
                            ": ",
                            FilenameFormatter.format(
                                getBook,
                                1,
                                bind.etEpubFilename.text.toString()
                            )
                        )
                        bind.lyEtEpubFilename.setHelperText(helperText)
                    } else {
                        bind.lyEtEpubFilename.setHelperText("Error")
                    }
                } else {
                    bind.lyEtEpubFilename.setHelperText("Error")
                    LogUtils.log(
                        LogUtils.level,
                        "未找到书籍，position is $index",
                        (null as Throwable?),
                        0x6
                    )
                }
            }
            */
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
            /* Left out of the build (README, "Parts of first-commit files left out").
            else -> {
                BannerAdapter.c(source as BannerAdapter<*, *>, obj, index, v)
            }
            */
        }
    }
}
