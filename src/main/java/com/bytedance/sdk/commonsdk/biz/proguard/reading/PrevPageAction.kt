/*
 * Zero-argument action that turns the comic activity one page backwards by calling turnPage with
 * PageDirection.PREV.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.paging.PageDirection
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

class PrevPageAction(private val activity: ReadComicActivity) : Function0<Unit> {
    override fun invoke() {
        activity.turnPage(PageDirection.PREV)
    }
}
