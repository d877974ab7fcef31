/*
 * Builds and shows the download-range dialog for a book. It inflates the choice layout, themes its
 * background and prefills the start and end chapter fields, then shows the alert with a positive
 * button that passes the fields to DownloadRangeConfirm.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.support.AlertScope
import com.bytedance.sdk.commonsdk.biz.proguard.support.ListAlertBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.support.ThemeUtils
import com.zalvoza.bbappyjjc.data.entities.Book
import com.zalvoza.bbappyjjc.databinding.DialogDownloadChoiceBinding
import com.zalvoza.bbappyjjc.read.ui.BaseReadBookActivity

public class DownloadChoiceDialog(
    private val activity: BaseReadBookActivity,
    private val book: Book
) : Function1<AlertScope, Unit> {
    override fun invoke(alert: AlertScope) {
        val binding: DialogDownloadChoiceBinding = DialogDownloadChoiceBinding.inflate(activity.layoutInflater)
        val book2: Book = book
        val root: View = binding.root

        root.setBackgroundColor(ThemeUtils.backgroundColor(binding.root.context))

        // The start field is shown 1-based, so a durChapterIndex of 4 shows 5; the end field shows
        // totalChapterNum.
        binding.editStart.setText(((book2.durChapterIndex + 1)).toString())
        binding.editEnd.setText(book2.totalChapterNum.toString())

        val view = DownloadChoiceView(binding)
        (alert as ListAlertBuilder).setView(view)
        alert.setPositiveButton(
                DownloadRangeConfirm(binding, activity, book)
        )

        alert.show(null)
    }
}
