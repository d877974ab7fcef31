/*
 * Dialog callback that clears the shared EditorSettings book and sets the comic activity's flagSet
 * back to false.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import android.content.DialogInterface
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

class ClearBookListener(private val activity: ReadComicActivity) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        EditorSettings.book = null
        activity.flagSet = false
    }
}
