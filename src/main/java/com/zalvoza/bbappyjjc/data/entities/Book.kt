package com.zalvoza.bbappyjjc.data.entities

import com.zalvoza.bbappyjjc.data.appDb

/**
 * A book the reader opened: a local file (bookUrl is its uri) with the reading position.
 */
class Book(
    var bookUrl: String = "",
    var name: String = "",
    var origin: String = "loc_book",
    var originName: String = "",
    var totalChapterNum: Int = 0,
    var durChapterTitle: String? = null,
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTime: Long = System.currentTimeMillis(),
    var lastCheckCount: Int = 0,
    /** The book's own page animation; null follows ReadBookConfig.pageAnim. */
    var pageAnim: Int? = null
) {

    /**
     * Case-insensitive, so "A.EPUB" counts as an epub.
     */
    val isEpub: Boolean get() = originName.endsWith(".epub", true)

    fun getUseReplaceRule(): Boolean = false

    fun save() {
        // Inserts on the first save and updates after that. The lookup and the write run as
        // separate statements.
        if (appDb.bookDao.getBook(bookUrl) == null) appDb.bookDao.insert(this) else update()
    }

    fun update() {
        appDb.bookDao.update(this)
    }
}
