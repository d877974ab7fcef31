/*
 * Opens a popup menu of change-source options anchored to the clicked view, building a new menu on
 * every click; item clicks go to the reading activity itself, so any item added to the menu
 * resource needs handling there.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.bytedance.sdk.commonsdk.biz.proguard.support.PermissionHolder
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

/**
 * 漫画换源按钮点击处理
 *
 * 创建弹出菜单，显示换源选项
 *
 * @param activity 漫画阅读 Activity 实例
 */
class ComicChangeSourceMenuAction(
    private val activity: ReadComicActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val popupMenu = PopupMenu(activity, view)
        popupMenu.inflate(R.menu.book_read_change_source)
        val menu = popupMenu.menu
        PermissionHolder.styleMenu(menu, activity)
        popupMenu.setOnMenuItemClickListener(activity)
        popupMenu.show()
    }
}
