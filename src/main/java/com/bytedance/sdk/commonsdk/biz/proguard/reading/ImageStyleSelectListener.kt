/*
 * Dialog choice handler: the chosen position indexes imgStyles, so the list and the dialog items
 * must share one order; the style is set on the current book, skipped if there is none, and
 * settings reload either way.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import android.content.DialogInterface

import com.bytedance.sdk.commonsdk.biz.proguard.callback.DialogChoiceListener
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings

/**
 * 样式选择对话框项目选中监听器
 *
 * @param imgStyles 样式列表
 */
class ImageStyleSelectListener(
    private val imgStyles: ArrayList<String>
) : DialogChoiceListener<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        val book = EditorSettings.book
        book?.setImageStyle(imgStyles[which])
        EditorSettings.reload(false, null)
    }
}
