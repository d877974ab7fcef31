/*
 * Applies one page index to the current, previous and next pages of the read view, so all three
 * carry the same value.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.zalvoza.bbappyjjc.databinding.ActivityBookReadBinding
import com.zalvoza.bbappyjjc.read.page.ReadView

class PageIndexUpdater(private val binding: ActivityBookReadBinding) : Function1<Int, Unit> {
    override fun invoke(i: Int) {
        binding.readView.let { readView: ReadView ->
            readView.curPage.setPageIndex(i)
            readView.prevPage.setPageIndex(i)
            readView.nextPage.setPageIndex(i)
        }
    }
}
