/*
 * Handles a choice from the Chinese conversion list: the chosen index is saved under
 * "chineseConverterType" and applied to the converter, and then the converter's change callback
 * runs.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.readconfig

import android.content.DialogInterface
import com.bytedance.sdk.commonsdk.biz.proguard.support.ConfigStore
import com.bytedance.sdk.commonsdk.biz.proguard.callback.DialogChoiceListener
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext
import com.zalvoza.bbappyjjc.read.config.ChineseConverter

class ChineseConverterSelector(
    private val converter: ChineseConverter
) : DialogChoiceListener {
    override fun invoke(dialogInterface: DialogInterface, which: Int) {
        ConfigStore.putInt(AppContext.get(), which, "chineseConverterType")
        converter.applyType(which)
        // Skipped when onChanged is null, so a converter without a registered callback still saves
        // and applies the choice.
        converter.onChanged?.invoke()
    }
}
