package com.zalvoza.bbappyjjc.read.ui

/**
 * The reading menu's settings button.
 */
class ReadBookOpenSettingClick(private val activity: ReadBookActivity) {
    /**
     * Opens the settings popup on the activity this click was made for.
     */
    fun onClick() {
        activity.onOpenSetting()
    }
}
