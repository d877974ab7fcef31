/*
 * Callback that ignores the string it receives and refreshes the book read view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.zalvoza.bbappyjjc.databinding.ActivityBookReadBinding

class ReadViewRefresher(private val binding: ActivityBookReadBinding) : Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.readView.refresh()
    }
}
