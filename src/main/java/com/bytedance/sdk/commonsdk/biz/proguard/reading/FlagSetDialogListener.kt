/*
 * Dialog callback that sets the comic activity's flagSet to true and then persists the shared
 * EditorSettings state with save().
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import android.content.DialogInterface
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

class FlagSetDialogListener(private val activity: ReadComicActivity) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        activity.flagSet = true
        EditorSettings.save()
    }
}
