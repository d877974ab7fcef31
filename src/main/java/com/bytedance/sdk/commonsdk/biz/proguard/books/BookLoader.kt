/*
 * Turns a local book file into a chapter list and chapter text for the reader. fromUri finds or
 * creates the Book record, and getChapterList builds the chapters. getContent reads one back
 * through the chapter's url for an epub, or through its start and end character offsets for text.
 * Text is decoded as UTF-8, or as GBK when UTF-8 yields replacement characters, and the file is
 * read again on every call. Epub paths are resolved against the document that names them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.books

import android.net.Uri
import com.zalvoza.bbappyjjc.data.appDb
import com.zalvoza.bbappyjjc.data.entities.Book
import com.zalvoza.bbappyjjc.data.entities.BookChapter
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser
import java.io.File
import java.nio.charset.Charset
import java.util.zip.ZipFile

/**
 * Opens a downloaded book file: a text file split into chapters by their headings, or an epub
 * whose spine documents are the chapters (pictures become `<img src="...">` lines).
 */
object BookLoader {

    /**
     * A heading is a line with optional spaces, tabs or full-width spaces, then 第, a Chinese or
     * Arabic number and a unit character, or else Chapter and digits, then at most 40 more
     * characters. MULTILINE makes ^ and $ match at each line. For example, "第十二章 归来" matches.
     */
    private val tocRegex =
        Regex("""^[ \t　]*(第[0-9零〇一二三四五六七八九十百千万两]+[章节回话集卷部篇]|Chapter\s*\d+)[^\n]{0,40}$""", RegexOption.MULTILINE)

    /** The book stored for this file, or a new one named after the file. */
    @JvmStatic
    fun fromUri(uri: Uri): Book {
        // The !! throws when the URI has no path.
        val file = File(uri.path!!)
        // The URI string is both the lookup key and the new book's bookUrl.
        return appDb.bookDao.getBook(uri.toString())
            ?: Book(bookUrl = uri.toString(), name = file.nameWithoutExtension, originName = file.name)
    }

    @JvmStatic
    fun getChapterList(book: Book): List<BookChapter> {
        val chapters = ArrayList<BookChapter>()
        if (book.isEpub) {
            ZipFile(file(book)).use { zip ->
                spine(zip).forEachIndexed { i, href ->
                    val doc = Jsoup.parse(zip.getInputStream(zip.getEntry(href)).reader().readText())
                    // The title falls back to the first h1 to h3, then to 第N话 counted from 1.
                    val title = doc.title().ifBlank { doc.selectFirst("h1,h2,h3")?.text() ?: "" }
                    chapters.add(BookChapter(href, title.ifBlank { "第${i + 1}话" }, book.bookUrl, i))
                }
            }
        } else {
            val text = readText(book)
            val heads = tocRegex.findAll(text).toList()
            // With no heading, firstStart is the text length, so a single chapter covers
            // everything.
            val firstStart = heads.firstOrNull()?.range?.first ?: text.length
            // Non-blank text before the first heading becomes a preface chapter named after the
            // book, and blank lead-in is dropped. For example, "序言\n第1章 A" gives a preface from 0
            // up to where 第1章 starts.
            if (heads.isEmpty() || text.substring(0, firstStart).isNotBlank()) {
                chapters.add(BookChapter("", book.name, book.bookUrl, 0, 0, firstStart.toLong()))
            }
            heads.forEachIndexed { i, m ->
                val end = if (i + 1 < heads.size) heads[i + 1].range.first else text.length
                // The body starts just after the heading match, so the heading is not part of it,
                // and it ends at the next heading. The index is chapters.size, so a preface shifts
                // every index by one.
                chapters.add(BookChapter("", m.value.trim(), book.bookUrl, chapters.size, m.range.last + 1L, end.toLong()))
            }
        }
        return chapters
    }

    /** The chapter's paragraphs, one a line. */
    @JvmStatic
    fun getContent(book: Book, chapter: BookChapter): String {
        if (!book.isEpub) {
            // The Long offsets are cut to Int and applied to a fresh decode, so they only line up
            // while the file is unchanged.
            return readText(book).substring(chapter.start.toInt(), chapter.end.toInt()).trim('\n', '\r')
        }
        ZipFile(file(book)).use { zip ->
            val body = Jsoup.parse(zip.getInputStream(zip.getEntry(chapter.url)).reader().readText()).body()
            val lines = ArrayList<String>()
            // Jsoup returns the elements in document order. Text held in other tags, such as div
            // or li, is not read.
            body.select("p,h1,h2,h3,h4,img").forEach { el: Element ->
                if (el.tagName() == "img") {
                    val href = resolve(chapter.url, el.attr("src"))
                    // Pictures are cached under the book name and resolved path, and are extracted
                    // only on first use.
                    val out = File(appDb.context.cacheDir, "book_img/${book.name}/$href")
                    if (!out.exists()) {
                        out.parentFile!!.mkdirs()
                        zip.getInputStream(zip.getEntry(href)).use { input -> out.outputStream().use { input.copyTo(it) } }
                    }
                    lines.add("<img src=\"${out.absolutePath}\">")
                } else if (el.ownText().isNotBlank() && el.text() != chapter.title) {
                    lines.add(el.text())
                }
            }
            return lines.joinToString("\n")
        }
    }

    private fun file(book: Book) = File(Uri.parse(book.bookUrl).path!!)

    private fun readText(book: Book): String {
        val bytes = file(book).readBytes()
        val utf8 = String(bytes, Charsets.UTF_8)
        // A single U+FFFD anywhere switches the whole file to GBK.
        return if (utf8.contains('\uFFFD')) String(bytes, Charset.forName("GBK")) else utf8
    }

    /** The spine's documents, from container.xml to the package document, in reading order. */
    private fun spine(zip: ZipFile): List<String> {
        val container = Jsoup.parse(zip.getInputStream(zip.getEntry("META-INF/container.xml")).reader().readText(), "", Parser.xmlParser())
        // The first rootfile's full-path names the package document, and a missing rootfile
        // throws.
        val opfPath = container.selectFirst("rootfile")!!.attr("full-path")
        val opf = Jsoup.parse(zip.getInputStream(zip.getEntry(opfPath)).reader().readText(), "", Parser.xmlParser())
        val items = opf.select("manifest > item").associate { it.attr("id") to it.attr("href") }
        // Itemrefs whose idref is not in the manifest are dropped.
        return opf.select("spine > itemref").mapNotNull { items[it.attr("idref")] }.map { resolve(opfPath, it) }
    }

    private fun resolve(base: String, href: String): String {
        // dropLast removes base's file name. For example, base OEBPS/Text/c1.xhtml with href
        // ../Images/a.jpg gives OEBPS/Images/a.jpg, while base OEBPS/content.opf gives
        // Images/a.jpg. A .. beyond the root calls removeAt(-1) and throws.
        val parts = ArrayList(base.split('/').dropLast(1))
        href.split('/').forEach { if (it == "..") parts.removeAt(parts.size - 1) else if (it != ".") parts.add(it) }
        return parts.joinToString("/")
    }
}
