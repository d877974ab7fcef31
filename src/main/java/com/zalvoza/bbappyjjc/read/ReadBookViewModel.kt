package com.zalvoza.bbappyjjc.read

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.books.BookLoader
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.zalvoza.bbappyjjc.data.appDb
import com.zalvoza.bbappyjjc.data.entities.Book

/**
 * Opens the book named by the reader's intent ("bookUrl") at its saved position.
 */
class ReadBookViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        @JvmStatic
        fun initData(viewModel: ReadBookViewModel, intent: Intent) {
            handleIntent(viewModel, intent)
        }

        @JvmStatic
        fun handleIntent(viewModel: ReadBookViewModel, intent: Intent) {
            // Without a bookUrl extra nothing is loaded.
            val bookUrl = intent.getStringExtra("bookUrl") ?: return
            // A stored book wins; otherwise it is read from the URL itself.
            viewModel.loadBook(appDb.bookDao.getBook(bookUrl) ?: BookLoader.fromUri(Uri.parse(bookUrl)))
        }
    }

    /** Reads the book's chapters on its first opening, then shows its current chapter. */
    fun loadBook(book: Book) {
        // The chapters are read and counted only when none are stored for this book.
        if (appDb.bookChapterDao.getChapterList(book.bookUrl).isEmpty()) {
            val toc = BookLoader.getChapterList(book)
            appDb.bookChapterDao.insert(*toc.toTypedArray())
            book.totalChapterNum = toc.size
        }
        // Saved after the count is set, so the stored book carries it.
        book.save()
        // Reset before loading so the content comes from this book.
        EditorSettings.resetData(book)
        EditorSettings.loadContent(true, null)
    }

    fun openChapter(index: Int, durChapterPos: Int) {
        EditorSettings.openChapter(index, durChapterPos)
    }
}
