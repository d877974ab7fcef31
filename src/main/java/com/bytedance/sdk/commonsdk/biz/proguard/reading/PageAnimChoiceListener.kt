/*
 * Choice callback that stores the chosen position minus one as the current book's pageAnim, so
 * position 0 stores -1, and then runs success.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import android.content.DialogInterface
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings

class PageAnimChoiceListener(private val success: () -> Unit) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(di: DialogInterface, which: Int) {
        EditorSettings.book?.pageAnim = which - 1
        success()
    }
}
