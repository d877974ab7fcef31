package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.content.SharedPreferences
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext

/**
 * Settings read often, cached here and kept current by listening to the default preferences.
 */
object AppSettings : SharedPreferences.OnSharedPreferenceChangeListener {
    private var recordLog = ConfigStore.defaultPrefs(AppContext.get()).getBoolean("recordLog", false)

    fun isLogEnabled(): Boolean = recordLog

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "recordLog") {
            recordLog = sharedPreferences.getBoolean(key, false)
        }
    }
}
