/*
 * Copies the editor's current chapter index and position from EditorSettings onto the shared book,
 * stamps the current time, resets lastCheckCount and writes the book back through appDb.bookDao.
 * Nothing happens when EditorSettings.book is null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.content.ContentRules
import com.zalvoza.bbappyjjc.data.appDb
import com.zalvoza.bbappyjjc.data.entities.Book
import com.zalvoza.bbappyjjc.data.entities.BookChapter

/**
 * Saves the reading progress of the current book. When [onlyOnChapterChange] is set,
 * the chapter title is only refreshed if the chapter index changed.
 */
class BookProgressSaver(@JvmField val onlyOnChapterChange: Boolean) : Runnable {

    override fun run() {
        val book: Book? = EditorSettings.book
        if (book != null) {
            book.lastCheckCount = 0
            book.durChapterTime = System.currentTimeMillis()
            val durChapterIndex = book.durChapterIndex
            val index = EditorSettings.durChapterIndex
            // This has to be computed before the book's index is overwritten below, or the
            // comparison would always see equal values.
            val changed = durChapterIndex != index
            book.durChapterIndex = index
            book.durChapterPos = EditorSettings.durChapterPos
            // Example: with onlyOnChapterChange true and the index staying at 5, the title lookup
            // is skipped. With it false, the lookup always runs. A missing chapter row keeps the
            // old title.
            if (!onlyOnChapterChange || changed) {
                val chapter: BookChapter? = appDb.bookChapterDao.getChapter(book.bookUrl, EditorSettings.durChapterIndex)
                if (chapter != null) {
                    book.durChapterTitle = chapter.getDisplayTitle(
                        ContentRules.get(book.name, book.origin).titleRules,
                        book.getUseReplaceRule()
                    )
                }
            }
            // This runs on both paths, so the time, index and position are stored even when the
            // title is left as it was.
            appDb.bookDao.update(book)
        }
    }
}
