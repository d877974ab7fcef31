package com.zalvoza.bbappyjjc.read

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

object ThemeConfig {

    /** The app's screens have one (day) theme, whatever the system's mode. */
    @JvmStatic
    fun applyDayNight(context: Context) {
        // Process-wide: every AppCompat activity follows it, including those already running.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
