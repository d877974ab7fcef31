package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.content.SharedPreferences
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext

/**
 * Settings read often, cached here and kept current by listening to the default preferences.
 */
object AppSettings : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Cached at first use; it stays stale unless this object is registered for preference changes.
     */
    private var recordLog = ConfigStore.defaultPrefs(AppContext.get()).getBoolean("recordLog", false)

    fun isLogEnabled(): Boolean = recordLog

    /** The reader's screen brightness, 0 to 255. */
    fun brightness(): Int = ConfigStore.defaultPrefs(AppContext.get()).getInt("brightness", 128)

    fun getBrightness(): Float = brightness().toFloat()

    fun setBrightness(value: Int) {
        ConfigStore.defaultPrefs(AppContext.get()).edit().putInt("brightness", value).apply()
    }

    /**
     * A null key, sent when the preferences are cleared, leaves recordLog unchanged.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "recordLog") {
            recordLog = sharedPreferences.getBoolean(key, false)
        }
    }
}
