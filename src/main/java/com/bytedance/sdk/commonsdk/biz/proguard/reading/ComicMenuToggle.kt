/*
 * Callback that ignores its Boolean argument and toggles the comic reader's menu on each call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.zalvoza.bbappyjjc.databinding.ActivityComicReadBinding

class ComicMenuToggle(private val binding: ActivityComicReadBinding) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        binding.readMenu.toggleMenu()
    }

}
