/*
 * Stores the received page map on the activity, then passes activity.pageMap to the current page
 * view only; the previous and next pages are not updated.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.zalvoza.bbappyjjc.databinding.ActivityBookReadBinding
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity

class PageMapUpdater(
    private val activity: ReadBookActivity,
    private val binding: ActivityBookReadBinding
) : Function1<HashMap<Int, Int>, Unit> {
    override fun invoke(it: HashMap<Int, Int>) {
        activity.pageMap = it
        binding.readView.curPage.setPages(activity.pageMap)
    }
}
