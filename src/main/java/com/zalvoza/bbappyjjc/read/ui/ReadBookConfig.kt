package com.zalvoza.bbappyjjc.read.ui

import android.graphics.Color
import com.bytedance.sdk.commonsdk.biz.proguard.support.GsonUtil
import com.google.gson.reflect.TypeToken
import com.zalvoza.bbappyjjc.data.appDb
import java.io.File

/**
 * The reading style (background, text colour and size, page animation), kept in
 * [configFilePath] by saveReadConfig.
 */
object ReadBookConfig {

    /**
     * Both paths are built from appDb.context on every access, so appDb must be set up before the
     * first read.
     */
    val configFilePath: String get() = File(appDb.context.filesDir, "readConfig.json").path
    val shareConfigFilePath: String get() = File(appDb.context.filesDir, "shareReadConfig.json").path

    val configList: ArrayList<Config> by lazy {
        // Read once, on whichever thread first touches it, and later file changes are not seen. A
        // missing file gives a single default Config.
        load<ArrayList<Config>>(configFilePath, object : TypeToken<ArrayList<Config>>() {}) ?: arrayListOf(Config())
    }
    val shareConfig: Config by lazy { load(shareConfigFilePath, ReadConfigTypeToken()) ?: Config() }

    /**
     * Always the first config, so the list must not be empty.
     */
    val durConfig: Config get() = configList[0]

    var pageAnim: Int
        get() = durConfig.pageAnim
        set(value) {
            durConfig.pageAnim = value
        }

    var textSize: Int
        get() = durConfig.textSize
        set(value) {
            durConfig.textSize = value
        }

    private fun <T> load(path: String, type: TypeToken<*>): T? {
        val file = File(path)
        // Malformed JSON makes Gson throw here, and a null result falls back to the defaults
        // above.
        return if (file.exists()) GsonUtil.gson().fromJson<T>(file.readText(), type.type) else null
    }

    class Config(
        var bgStr: String = "#F6F6F6",
        var bgType: Int = 0,
        var textColor: String = "#333333",
        var textSize: Int = 20,
        var pageAnim: Int = 0,
        var textFont: String = "",
        var bgStrNight: String = "#000000",
        var bgTypeNight: Int = 0,
        var bgStrEInk: String = "#FFFFFF",
        var bgTypeEInk: Int = 0
    ) {
        var curTextColor: Int
            get() = Color.parseColor(textColor)
            set(value) {
                // Stored with its alpha, so parseColor reads it back unchanged. For example,
                // 0xFF333333 (the Int -13421773) becomes "#FF333333".
                textColor = String.format("#%08X", value)
            }

        /**
         * Type and colour are set together so the two never disagree.
         */
        fun setCurBg(bgType: Int, bg: String) {
            this.bgType = bgType
            bgStr = bg
        }
    }
}
