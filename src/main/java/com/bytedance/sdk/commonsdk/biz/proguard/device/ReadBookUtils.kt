package com.bytedance.sdk.commonsdk.biz.proguard.device

import com.zalvoza.bbappyjjc.read.page.ChapterProvider
import com.zalvoza.bbappyjjc.read.page.ReadView

object ReadBookUtils {

    /** Applies the current config's background and text style to the pages of [readView]. */
    @JvmStatic
    fun upBgAndConfig(readView: ReadView, bgType: Int) {
        // Style is updated before the background is refreshed, so the redraw uses the new text
        // style.
        ChapterProvider.upStyle()
        readView.refreshBackground()
    }
}
