/*
 * Fills a Chinese mode dialog with the entries of the chinese_mode array and sends the tapped
 * position to ChineseConverterSelector, so tapping the second entry stores type 1.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.readconfig

import com.bytedance.sdk.commonsdk.biz.proguard.support.AlertScope
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.read.config.ChineseConverter

class ChineseModePicker(
    private val converter: ChineseConverter
) : (AlertScope) -> Unit {
    override fun invoke(alert: AlertScope) {
        alert.items(
            items = converter.context.resources.getStringArray(R.array.chinese_mode).toList(),
            listener = ChineseConverterSelector(converter)
        )
    }
}
