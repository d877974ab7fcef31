package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's settings storage.
 */
object ConfigStore {
    /**
     * filesDir survives cache clearing, unlike the cacheDir that mediaDir returns.
     */
    fun defaultPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** Where the reader keeps its config files. */
    fun configDir(context: Context): String = context.filesDir.path

    /** Where the reader keeps the fonts and backgrounds that configs name. */
    fun mediaDir(context: Context): String = context.cacheDir.path
}

/**
 * Absent keys give defValue; a value of another type under key throws ClassCastException.
 */
fun Context.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    ConfigStore.defaultPrefs(this).getBoolean(key, defValue)
