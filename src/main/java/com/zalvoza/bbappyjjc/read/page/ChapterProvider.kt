/*
 * Splits a chapter's text into pages sized to the reading view. getTextChapter gathers paragraphs
 * into one block, and each picture line first flushes that block: flush lays the block out and
 * cuts its lines into runs one view high. The size from upViewSize and the paint from upStyle
 * decide how much fits on a page; getTextChapter calls upStyle itself. offset tracks where each
 * page starts as blocks and picture lines are used up.
 */
package com.zalvoza.bbappyjjc.read.page

import android.content.res.Resources
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.zalvoza.bbappyjjc.data.entities.BookChapter
import com.zalvoza.bbappyjjc.read.page.entities.TextChapter
import com.zalvoza.bbappyjjc.read.page.entities.TextPage
import com.zalvoza.bbappyjjc.read.ui.ReadBookConfig

/**
 * Lays a chapter's text out into pages of the reading area; a picture line
 * (`<img src="...">`) takes a page of its own.
 */
object ChapterProvider {

    private val imgRegex = Regex("""<img src="([^"]*)">""")
    /**
     * Taken from the system display metrics. With density 2.75, padding is (16 × 2.75).toInt() =
     * 44 px a side, so visibleWidth is viewWidth − 88.
     */
    private val density get() = Resources.getSystem().displayMetrics.density

    var viewWidth = Resources.getSystem().displayMetrics.widthPixels
        private set
    var viewHeight = Resources.getSystem().displayMetrics.heightPixels
        private set
    val padding: Int get() = (16 * density).toInt()
    val visibleWidth: Int get() = viewWidth - padding * 2
    val visibleHeight: Int get() = viewHeight

    val contentPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    fun upViewSize(width: Int, height: Int) {
        // Zero or negative sizes, as a view reports before it is measured, are ignored and the
        // last good size is kept.
        if (width > 0 && height > 0) {
            viewWidth = width
            viewHeight = height
        }
    }

    fun upStyle() {
        contentPaint.textSize = ReadBookConfig.textSize * density
        contentPaint.color = ReadBookConfig.durConfig.curTextColor
    }

    /**
     * coerceAtLeast(1) keeps the width positive when the view is narrower than both paddings
     * together.
     */
    fun layout(text: CharSequence): StaticLayout =
        StaticLayout.Builder.obtain(text, 0, text.length, contentPaint, visibleWidth.coerceAtLeast(1))
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1.3f)
            .build()

    fun getTextChapter(chapter: BookChapter, content: String, chapterSize: Int): TextChapter {
        upStyle()
        val pages = ArrayList<TextPage>()
        var offset = 0
        val text = StringBuilder(chapter.title).append('\n')
        var titled = true
        fun flush() {
            // A title with no text before a picture gets no page of its own, nor does the
            // nothing left after a chapter's last picture.
            if (text.isBlank() || (titled && text.length == chapter.title.length + 1)) {
                offset += text.length
                text.clear()
                return
            }
            val layout = layout(text)
            var line = 0
            while (line < layout.lineCount) {
                val top = layout.getLineTop(line)
                var last = line
                while (last + 1 < layout.lineCount && layout.getLineBottom(last + 1) - top <= visibleHeight) last++
                val start = layout.getLineStart(line)
                // start counts from the beginning of the whole chapter, so the position within the
                // block is added to offset.
                pages.add(TextPage(text = text.substring(start, layout.getLineEnd(last)), start = offset + start))
                line = last + 1
            }
            offset += text.length
            text.clear()
        }
        content.lines().filter { it.isNotBlank() }.forEach { line ->
            val img = imgRegex.find(line)
            if (img != null) {
                flush()
                titled = false
                pages.add(TextPage(image = img.groupValues[1], start = offset))
                // The picture line's characters and its line break still advance offset, though
                // they add no text.
                offset += line.length + 1
            } else {
                // Each paragraph is indented and trimmed, and its line break is kept so the layout
                // starts it on a new line.
                text.append("\u3000\u3000").append(line.trim()).append('\n')
            }
        }
        flush()
        // A chapter with no text lines and no pictures leaves only the title in the block, which
        // flush skips, so this title page keeps the chapter from having no pages.
        if (pages.isEmpty()) pages.add(TextPage(text = chapter.title))
        // These fields are set only after every page exists, so pageSize is the final count.
        pages.forEachIndexed { i, page ->
            page.index = i
            page.title = chapter.title
            page.chapterIndex = chapter.index
            page.chapterSize = chapterSize
            page.pageSize = pages.size
        }
        return TextChapter(chapter, chapter.index, chapter.title, pages, chapterSize)
    }
}
