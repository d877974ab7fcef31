/*
 * Callback that hands each received BookSource to the static bindBookSource, together with the
 * captured edit activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.zalvoza.bbappyjjc.data.entities.BookSource
import com.zalvoza.bbappyjjc.read.BookSourceEditActivity

class BookSourceEditLambda(
    private val activity: BookSourceEditActivity
) : (BookSource) -> Unit {

    override fun invoke(it: BookSource) {
        BookSourceEditActivity.bindBookSource(activity, it)
    }
}
