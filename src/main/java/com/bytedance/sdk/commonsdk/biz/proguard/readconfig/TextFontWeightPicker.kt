/*
 * Fills a font weight dialog with the entries of the text_font_weight array and sends the tapped
 * position, together with the converter, to FontWeightSelector.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.readconfig

import com.bytedance.sdk.commonsdk.biz.proguard.support.AlertScope
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.read.config.TextFontWeightConverter

class TextFontWeightPicker(
    private val converter: TextFontWeightConverter
) : (AlertScope) -> Unit {
    override fun invoke(alert: AlertScope) {
        alert.items(
            items = converter.context.resources.getStringArray(R.array.text_font_weight).toList(),
            listener = FontWeightSelector(converter)
        )
    }
}
