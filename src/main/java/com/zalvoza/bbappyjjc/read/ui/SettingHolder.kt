package com.zalvoza.bbappyjjc.read.ui

/**
 * Holds the font size the size buttons change.
 */
interface SettingHolder {
    /**
     * This interface only names the value; each implementer decides where it is kept.
     */
    var fontSize: Int
}
