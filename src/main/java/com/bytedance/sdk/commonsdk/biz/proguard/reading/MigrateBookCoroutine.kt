/*
 * Moves the current book's state onto a new book: it migrates using the given chapters, calls
 * FilenameFormatter.setFlag with 16, deletes the old record and inserts the new one. When no
 * current book is set, only the last two steps run.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.bytedance.sdk.commonsdk.biz.proguard.support.FilenameFormatter
import com.zalvoza.bbappyjjc.data.appDb
import com.zalvoza.bbappyjjc.data.entities.Book
import com.zalvoza.bbappyjjc.data.entities.BookChapter

suspend fun migrateBook(book: Book, toc: List<BookChapter>) {
    EditorSettings.currentBook?.migrateTo(book, toc)
    FilenameFormatter.setFlag(book, 16)
    EditorSettings.currentBook?.delete()
    appDb.bookDao.insert(book)
}
