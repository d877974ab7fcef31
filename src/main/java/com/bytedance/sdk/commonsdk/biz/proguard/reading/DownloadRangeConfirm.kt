/*
 * Positive-button handler that reads the 1-based start and end chapters from the dialog fields and
 * passes them to DownloadHelper.download as 0-based indices.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import android.content.DialogInterface
import com.bytedance.sdk.commonsdk.biz.proguard.support.DownloadHelper
import com.zalvoza.bbappyjjc.data.entities.Book
import com.zalvoza.bbappyjjc.databinding.DialogDownloadChoiceBinding
import com.zalvoza.bbappyjjc.read.ui.BaseReadBookActivity

class DownloadRangeConfirm(
    private val binding: DialogDownloadChoiceBinding,
    private val activity: BaseReadBookActivity,
    private val book: Book
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        val startText: CharSequence = binding.editStart.text
        val s1: String = startText.toString()
        // An empty start becomes 0, which makes p0 equal -1; non-numeric text throws
        // NumberFormatException.
        val j: Int = if (0 == s1.length) 0 else s1.toInt(10)
        val endText2: CharSequence = binding.editEnd.text
        val s2: String = endText2.toString()
        // An empty end falls back to totalChapterNum; for example, fields 3 and 10 give indices 2
        // and 9.
        val k: Int = if (0 == s2.length) book.totalChapterNum else s2.toInt(10)
        val p0 = j - 1
        val p1 = k - 1
        DownloadHelper.download(activity, book, p0, p1)
    }
}
