package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.app.Activity
import android.content.Context
import android.view.Menu
import com.zalvoza.bbappyjjc.R

object PermissionHolder {

    /**
     * The app keeps no language setting of its own, so the base context is used as the system
     * configures it.
     */
    fun wrapContext(base: Context): Context = base

    /** Colours the status bar behind the reading page. */
    @JvmStatic
    fun applyStatusBarColor(activity: Activity, color: Int, isTransparent: Boolean, fullScreen: Boolean) {
        activity.window.statusBarColor = color
    }

    /** Tints the menu's icons in the reader's text colour. */
    fun styleMenu(menu: Menu, context: Context) {
        for (i in 0 until menu.size()) {
            menu.getItem(i).icon?.setTint(context.getColor(R.color.main_text_color_night))
        }
    }
}
