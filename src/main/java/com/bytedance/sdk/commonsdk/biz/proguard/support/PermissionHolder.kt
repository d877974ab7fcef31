package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.app.Activity

object PermissionHolder {

    /** Colours the status bar behind the reading page. */
    @JvmStatic
    fun applyStatusBarColor(activity: Activity, color: Int, isTransparent: Boolean, fullScreen: Boolean) {
        activity.window.statusBarColor = color
    }
}
