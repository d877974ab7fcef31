/*
 * Fills a list alert asking whether to restore the last reading progress, sends confirm and cancel
 * to their own handlers, and clears shared state when the dialog closes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import android.content.DialogInterface

import com.bytedance.sdk.commonsdk.biz.proguard.support.AlertScope
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.bytedance.sdk.commonsdk.biz.proguard.support.ListAlertBuilder
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity

/**
 * 恢复阅读进度提示框
 *
 * @param activity 阅读书籍页面的 Activity 实例
 */
class ReadBookRestoreAlert(
    private val activity: ReadBookActivity
) : (AlertScope) -> Unit {
    override fun invoke(alert: AlertScope) {
        // The scope passed in must be a ListAlertBuilder; any other type fails this cast.
        val alertBuilder = alert as ListAlertBuilder
        alertBuilder.setMessage(R.string.restore_last_book_process)
        alertBuilder.okButton(ReadBookRestoreConfirm(activity))
        alertBuilder.cancelButton(ReadBookRestoreCancel(activity))
        // On dismiss, the pending last progress and the activity's showing flag are both reset.
        alertBuilder.onDismiss { dialog: DialogInterface ->
            EditorSettings.lastProgress = null
            activity.restoreAlertShowing = false
        }
    }
}
