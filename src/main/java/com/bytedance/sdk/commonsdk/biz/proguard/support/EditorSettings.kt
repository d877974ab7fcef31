package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.app.Activity
import com.bytedance.sdk.commonsdk.biz.proguard.books.BookLoader
import com.zalvoza.bbappyjjc.data.appDb
import com.zalvoza.bbappyjjc.data.entities.Book
import com.zalvoza.bbappyjjc.read.page.ChapterProvider
import com.zalvoza.bbappyjjc.read.page.entities.TextChapter
import com.zalvoza.bbappyjjc.read.page.entities.TextPage

/**
 * The book being read: its chapter and page, page turning, and saving the position.
 */
object EditorSettings {

    /** The reader showing the book; told through [CallBack] when the page changes. */
    @JvmStatic
    var hostActivity: Activity? = null

    @JvmStatic
    var book: Book? = null

    @JvmStatic
    var chapterSize = 0

    @JvmStatic
    var durChapterIndex = 0

    /** The position in the chapter: the character at the top of the page. */
    @JvmStatic
    var durChapterPos = 0

    @JvmStatic
    var chapterTitle: String? = null

    @JvmStatic
    var currentChapter: TextChapter? = null

    /**
     * Not stored: the page holding durChapterPos in the laid-out chapter, or 0 before any layout.
     */
    val durPageIndex: Int get() = currentChapter?.getPageIndexByCharIndex(durChapterPos) ?: 0

    val curPage: TextPage? get() = currentChapter?.page(durPageIndex)

    fun resetData(book: Book) {
        this.book = book
        chapterSize = appDb.bookChapterDao.getChapterList(book.bookUrl).size
        // Clamped to the chapter list, e.g. index 12 with 10 chapters becomes 9. With no chapters
        // the bound is raised to 0, since coerceIn throws when max is below min.
        durChapterIndex = book.durChapterIndex.coerceIn(0, (chapterSize - 1).coerceAtLeast(0))
        durChapterPos = book.durChapterPos
        // Dropped so curPage stays null until loadContent lays out this book.
        currentChapter = null
    }

    /** Lays out the current chapter and shows it; [resetPageOffset] is passed on to the reader. */
    @JvmStatic
    fun loadContent(resetPageOffset: Boolean, success: (() -> Unit)?) {
        val book = book ?: return
        // Without a book or a stored chapter at this index nothing loads and success is not
        // called.
        val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, durChapterIndex) ?: return
        currentChapter = ChapterProvider.getTextChapter(chapter, BookLoader.getContent(book, chapter), chapterSize)
        (hostActivity as? CallBack)?.upContent(resetPageOffset)
        success?.invoke()
    }

    @JvmStatic
    fun reload(resetPageOffset: Boolean, success: (() -> Unit)?) {
        loadContent(resetPageOffset, success)
    }

    fun moveToNextPage(): Boolean {
        val chapter = currentChapter ?: return false
        val next = chapter.page(durPageIndex + 1) ?: return moveToNextChapter()
        setPage(next.start)
        return true
    }

    fun moveToPrevPage(): Boolean {
        val chapter = currentChapter ?: return false
        if (durPageIndex == 0) return moveToPrevChapter()
        setPage(chapter.getReadLength(durPageIndex - 1))
        return true
    }

    fun moveToNextChapter(): Boolean {
        // With no chapters the bound is -1, so this also returns false.
        if (durChapterIndex >= chapterSize - 1) return false
        openChapter(durChapterIndex + 1, 0)
        return true
    }

    /** Opens the chapter before at its last page. */
    fun moveToPrevChapter(): Boolean {
        if (durChapterIndex <= 0) return false
        openChapter(durChapterIndex - 1, 0)
        // openChapter has already saved position 0; this moves to the last page and saves again.
        currentChapter?.let { setPage(it.getReadLength(it.pageSize - 1)) }
        return true
    }

    fun openChapter(index: Int, durChapterPos: Int) {
        // Set before loadContent, which looks up the chapter by durChapterIndex.
        durChapterIndex = index
        this.durChapterPos = durChapterPos
        loadContent(true, null)
        save()
    }

    private fun setPage(pos: Int) {
        durChapterPos = pos
        (hostActivity as? CallBack)?.upContent(false)
        save()
    }

    /** Stores the position with the book. */
    @JvmStatic
    fun save() {
        BookProgressSaver(true).run()
    }

    interface CallBack {
        fun upContent(resetPageOffset: Boolean)
    }
}
