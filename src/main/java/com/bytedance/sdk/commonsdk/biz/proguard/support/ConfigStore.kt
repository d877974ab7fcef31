package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's settings storage.
 */
object ConfigStore {
    fun defaultPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}

fun Context.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    ConfigStore.defaultPrefs(this).getBoolean(key, defValue)
