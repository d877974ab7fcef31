package com.zalvoza.bbappyjjc.data.entities

/**
 * One chapter of a book: for a text file the [start]..[end] character range, for an epub the
 * document [url] inside the archive.
 */
class BookChapter(
    var url: String = "",
    var title: String = "",
    var bookUrl: String = "",
    var index: Int = 0,
    var start: Long = 0,
    var end: Long = 0
) {

    /** The title with each of [replaceRules] (regular expressions) removed when [useReplace]. */
    fun getDisplayTitle(replaceRules: List<String>, useReplace: Boolean): String {
        if (!useReplace) return title
        // Rules run in list order, each on the previous result. Removing "\\s*\\(ad\\)" turns "Ch
        // 1 (ad)" into "Ch 1". An invalid pattern throws PatternSyntaxException.
        return replaceRules.fold(title) { t, rule -> t.replace(Regex(rule), "") }
    }
}
