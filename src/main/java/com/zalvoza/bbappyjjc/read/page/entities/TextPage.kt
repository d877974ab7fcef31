package com.zalvoza.bbappyjjc.read.page.entities

/**
 * One screen of a chapter: the text from character [start] of the chapter, or one picture
 * ([image] is its file).
 */
data class TextPage(
    var index: Int = 0,
    var text: String = "",
    var title: String = "",
    var chapterIndex: Int = 0,
    var chapterSize: Int = 0,
    var pageSize: Int = 0,
    var start: Int = 0,
    var image: String? = null
) {
    /** "page/pages" of the chapter, as the footer shows it. */
    val readProgress: String get() = "${index + 1}/$pageSize"
}
