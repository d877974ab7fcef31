package com.zalvoza.bbappyjjc.read.page.entities

import com.zalvoza.bbappyjjc.data.entities.BookChapter

/**
 * A chapter laid out into pages.
 */
class TextChapter(
    val chapter: BookChapter,
    val position: Int,
    val title: String,
    val pages: List<TextPage>,
    val chaptersSize: Int
) {
    val pageSize: Int get() = pages.size

    /**
     * Gives null for an index outside the pages instead of throwing.
     */
    fun page(index: Int): TextPage? = pages.getOrNull(index)

    /** The page that holds character [charIndex] of the chapter. */
    fun getPageIndexByCharIndex(charIndex: Int): Int =
        pages.indexOfLast { it.start <= charIndex }.coerceAtLeast(0)

    /**
     * Gives the characters before the page; a page starting at 1200 means 1200 read. An index
     * outside the pages gives 0. This and getPageIndexByCharIndex rely on pages being in ascending
     * start order.
     */
    fun getReadLength(pageIndex: Int): Int = pages.getOrNull(pageIndex)?.start ?: 0
}
