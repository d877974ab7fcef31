package com.zalvoza.bbappyjjc.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zalvoza.bbappyjjc.data.entities.Book
import com.zalvoza.bbappyjjc.data.entities.BookChapter
import com.zalvoza.bbappyjjc.data.entities.BookSource

/**
 * Assigned only through initAppDb; reading it before that throws
 * UninitializedPropertyAccessException.
 */
lateinit var appDb: AppDatabase
    private set

/** Opens the reader's database once; the readers call it before they touch [appDb]. */
fun initAppDb(context: Context) {
    // The application context keeps the helper from holding an activity; later calls leave the
    // first instance in place.
    if (!::appDb.isInitialized) appDb = AppDatabase(context.applicationContext)
}

/**
 * The reader's books (with their reading position) and their chapters; the caches, search results
 * and book sources that the start-up clean-up keeps in order.
 */
class AppDatabase(val context: Context) : SQLiteOpenHelper(context, "book_read.db", null, 1) {

    val bookDao = BookDao()
    val bookChapterDao = BookChapterDao()
    val cacheDao = CacheDao()
    val searchBookDao = SearchBookDao()
    val bookSourceDao = BookSourceDao()

    /**
     * Runs only when book_read.db does not exist yet. SELECT * returns columns in this order,
     * which toBook and toChapter read by position.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE books (bookUrl TEXT PRIMARY KEY, name TEXT, origin TEXT, originName TEXT, " +
                "totalChapterNum INTEGER, durChapterTitle TEXT, durChapterIndex INTEGER, " +
                "durChapterPos INTEGER, durChapterTime INTEGER, lastCheckCount INTEGER, pageAnim INTEGER)"
        )
        // Book and index form the key, so inserting the same index again replaces that chapter.
        db.execSQL(
            "CREATE TABLE chapters (bookUrl TEXT, chapterIndex INTEGER, url TEXT, title TEXT, " +
                "start INTEGER, endPos INTEGER, PRIMARY KEY (bookUrl, chapterIndex))"
        )
        // A deadline of 0 marks an entry that clearDeadline never removes.
        db.execSQL("CREATE TABLE caches (key TEXT PRIMARY KEY, value TEXT, deadline INTEGER)")
        db.execSQL("CREATE TABLE searchBooks (bookUrl TEXT PRIMARY KEY, name TEXT, time INTEGER)")
        db.execSQL("CREATE TABLE book_sources (bookSourceUrl TEXT PRIMARY KEY, customOrder INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    inner class BookDao {

        /**
         * At most one row matches because bookUrl is the primary key; null means the book was
         * never saved.
         */
        fun getBook(bookUrl: String): Book? =
            readableDatabase.rawQuery("SELECT * FROM books WHERE bookUrl = ?", arrayOf(bookUrl)).use {
                if (it.moveToFirst()) toBook(it) else null
            }

        fun insert(vararg books: Book) {
            // CONFLICT_REPLACE overwrites the whole existing row, reading position included. Each
            // book is written as its own statement.
            books.forEach { writableDatabase.insertWithOnConflict("books", null, values(it), SQLiteDatabase.CONFLICT_REPLACE) }
        }

        fun update(vararg books: Book) {
            // Matches on bookUrl; a book that is not yet stored changes no row.
            books.forEach { writableDatabase.update("books", values(it), "bookUrl = ?", arrayOf(it.bookUrl)) }
        }

        fun delete(book: Book) {
            writableDatabase.delete("books", "bookUrl = ?", arrayOf(book.bookUrl))
        }

        /**
         * Keys must match the column names created in onCreate.
         */
        private fun values(book: Book) = ContentValues().apply {
            put("bookUrl", book.bookUrl)
            put("name", book.name)
            put("origin", book.origin)
            put("originName", book.originName)
            put("totalChapterNum", book.totalChapterNum)
            put("durChapterTitle", book.durChapterTitle)
            put("durChapterIndex", book.durChapterIndex)
            put("durChapterPos", book.durChapterPos)
            put("durChapterTime", book.durChapterTime)
            put("lastCheckCount", book.lastCheckCount)
            put("pageAnim", book.pageAnim)
        }

        /**
         * Positions follow the books table: bookUrl 0 through pageAnim 10. A NULL pageAnim stays
         * null instead of becoming 0.
         */
        private fun toBook(c: Cursor) = Book(
            c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4),
            c.getString(5), c.getInt(6), c.getInt(7), c.getLong(8), c.getInt(9),
            if (c.isNull(10)) null else c.getInt(10)
        )
    }

    inner class BookChapterDao {

        /**
         * Sorted by chapterIndex; a book with no chapters gives an empty list.
         */
        fun getChapterList(bookUrl: String): List<BookChapter> =
            readableDatabase.rawQuery(
                "SELECT * FROM chapters WHERE bookUrl = ? ORDER BY chapterIndex", arrayOf(bookUrl)
            ).use {
                val list = ArrayList<BookChapter>()
                while (it.moveToNext()) list.add(toChapter(it))
                list
            }

        /**
         * The index is bound as text. The INTEGER column converts it back to a number before
         * comparing, so 3 matches "3".
         */
        fun getChapter(bookUrl: String, index: Int): BookChapter? =
            readableDatabase.rawQuery(
                "SELECT * FROM chapters WHERE bookUrl = ? AND chapterIndex = ?",
                arrayOf(bookUrl, index.toString())
            ).use { if (it.moveToFirst()) toChapter(it) else null }

        fun insert(vararg chapters: BookChapter) {
            chapters.forEach {
                writableDatabase.insertWithOnConflict("chapters", null, ContentValues().apply {
                    put("bookUrl", it.bookUrl)
                    put("chapterIndex", it.index)
                    put("url", it.url)
                    put("title", it.title)
                    put("start", it.start)
                    put("endPos", it.end)
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }

        fun delByBook(bookUrl: String) {
            writableDatabase.delete("chapters", "bookUrl = ?", arrayOf(bookUrl))
        }

        /**
         * Columns are bookUrl 0, chapterIndex 1, url 2, title 3, start 4, endPos 5. The
         * constructor takes url, title, bookUrl, index, start, end.
         */
        private fun toChapter(c: Cursor) =
            BookChapter(c.getString(2), c.getString(3), c.getString(0), c.getInt(1), c.getLong(4), c.getLong(5))
    }

    inner class CacheDao {

        /** Drops the entries whose deadline has passed; a deadline of 0 never expires. */
        fun clearDeadline(now: Long) {
            // With now = 1000, deadlines 500 are dropped, while 0 and 2000 stay.
            writableDatabase.delete("caches", "deadline > 0 AND deadline < ?", arrayOf(now.toString()))
        }
    }

    inner class SearchBookDao {

        fun clearExpired(time: Long) {
            // Only times strictly before the cut-off go; a row whose time equals it stays.
            writableDatabase.delete("searchBooks", "time < ?", arrayOf(time.toString()))
        }
    }

    inner class BookSourceDao {

        /**
         * Both give 0 on an empty table.
         */
        val maxOrder: Int get() = order("MAX")
        val minOrder: Int get() = order("MIN")

        val allPart: List<BookSource>
            get() = readableDatabase.rawQuery(
                "SELECT bookSourceUrl, customOrder FROM book_sources ORDER BY customOrder", null
            ).use {
                val list = ArrayList<BookSource>()
                while (it.moveToNext()) list.add(BookSource(it.getString(0), it.getInt(1)))
                list
            }

        /**
         * Only customOrder is written. A url that is not in the table changes nothing.
         */
        fun upOrder(sources: List<BookSource>) {
            sources.forEach {
                writableDatabase.update("book_sources", ContentValues().apply { put("customOrder", it.customOrder) },
                    "bookSourceUrl = ?", arrayOf(it.bookSourceUrl))
            }
        }

        /**
         * The name is spliced into the SQL, so only the MAX and MIN passed above belong here.
         */
        private fun order(function: String): Int =
            readableDatabase.rawQuery("SELECT $function(customOrder) FROM book_sources", null).use {
                // An aggregate always returns one row. On an empty table its value is NULL, which
                // getInt reads as 0.
                if (it.moveToFirst()) it.getInt(0) else 0
            }
    }
}
