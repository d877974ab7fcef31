/*
 * Waits, then saves the open book, updates it and syncs through the activity; if no book is open
 * once the wait ends, nothing is saved or synced.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.BuildersKt
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.CoroutineScope
import com.bytedance.sdk.commonsdk.biz.proguard.support.BookSaveService
import com.bytedance.sdk.commonsdk.biz.proguard.support.BookSyncHelper
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity

/**
 * 阅读书籍自动保存任务（协程）
 *
 * 延迟5分钟后保存当前书籍信息
 *
 * @param activity 阅读书籍页面的 Activity 实例
 */
suspend fun CoroutineScope.autoSaveBook(activity: ReadBookActivity) {
    // 300000 ms is 5 minutes.
    BuildersKt.delay(300000L)
    val book = EditorSettings.book ?: return
    BookSaveService.save(book)
    // Update and sync run only while this scope is still active.
    BuildersKt.ensureActive(this)
    book.update()
    BookSyncHelper.sync(activity)
}
