package com.bytedance.sdk.commonsdk.biz.proguard.support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvoza.bbappyjjc.read.ui.CatalogueAdapter

/**
 * Scrolls the catalogue to the chapter being read.
 */
class RecyclerPostRunnable(private val recyclerView: RecyclerView) : Runnable {
    override fun run() {
        // Both casts throw ClassCastException if the list uses another adapter or layout manager.
        val adapter = recyclerView.adapter as CatalogueAdapter
        val index = EditorSettings.durChapterIndex
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(adapter.chapterIndex(index), 0)
    }
}
