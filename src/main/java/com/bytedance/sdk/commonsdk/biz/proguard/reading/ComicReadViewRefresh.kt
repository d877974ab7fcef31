/*
 * Callback that ignores the String it receives and refreshes the comic reader's read view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.zalvoza.bbappyjjc.databinding.ActivityComicReadBinding

class ComicReadViewRefresh(private val binding: ActivityComicReadBinding) :
    (String) -> Unit {

    override fun invoke(it: String) {
        binding.readView.refresh()
    }

}
