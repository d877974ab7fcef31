/*
 * Refreshes the comic read view, then asks EditorSettings to reload, passing false and no callback
 * to each; the view refresh always runs before the reload.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

/**
 * 重置阅读视图回调
 *
 * 刷新阅读视图并重新加载内容
 *
 * @param activity 漫画阅读 Activity 实例
 */
class ComicResetReadViewAction(
    private val activity: ReadComicActivity
) : () -> Unit {
    override fun invoke() {
        val readView = activity.getBinding().readView
        readView.refresh(false)
        EditorSettings.reload(false, null)
    }
}
