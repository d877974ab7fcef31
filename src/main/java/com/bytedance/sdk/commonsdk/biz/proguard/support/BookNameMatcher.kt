/*
 * Predicate over a name that returns the Boolean from StringsKt.d, called with the name first and
 * the held book's originName second.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.zalvoza.bbappyjjc.data.entities.Book
import kotlin.jvm.internal.Lambda
import kotlin.text.StringsKt

class BookNameMatcher(
    private val book: Book
) : Lambda<Boolean>(1), (String) -> Boolean {

    override fun invoke(name: String): Boolean {
        return StringsKt.d(name, book.originName)
    }
}
