/*
 * Sets up an export with mode 3 and a file named exportReplaceRule.json whose bytes are the Gson
 * serialisation of the activity view model's selected rules.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.zalvoza.bbappyjjc.read.ReplaceRuleActivity
import kotlin.jvm.internal.Lambda

/**
 * Fills the export parameters with the selected replace rules as JSON.
 */
class ExportReplaceRuleAction(
    private val activity: ReplaceRuleActivity
) : Lambda<Unit>(1), (ExportParams) -> Unit {

    override fun invoke(params: ExportParams) {
        params.mode = 3
        val gson = GsonUtil.gson()
        val json = gson.toJson(activity.viewModel.getSelectedRules())
        // Encoding explicitly as UTF-8 keeps the bytes independent of the platform's default
        // charset.
        val bytes = json.toByteArray(Charsets.UTF_8)
        params.file = ExportFile("exportReplaceRule.json", bytes)
    }
}
