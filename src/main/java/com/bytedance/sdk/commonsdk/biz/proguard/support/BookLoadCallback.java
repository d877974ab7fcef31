/*
 * Declares how a book load reports back: an error message, or the book with its chapter list and
 * source, plus access to the current book.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.zalvoza.bbappyjjc.data.entities.Book;
import com.zalvoza.bbappyjjc.data.entities.BookSource;

import java.util.List;

public interface BookLoadCallback {
    void showError(String message);

    void onBookLoaded(Book book, List chapters, BookSource source);

    Book currentBook();
}
