package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.app.Activity
import android.content.Context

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
}
