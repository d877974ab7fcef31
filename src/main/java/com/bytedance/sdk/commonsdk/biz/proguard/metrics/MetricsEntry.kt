/*
 * Running totals for one metric group: count, sum and kept values. lastUpdated starts at the
 * creation time.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics

import org.json.JSONArray
import org.json.JSONObject

class MetricsEntry(
    val name: String,
    val groupId: String,
    val flags: Int,
    val startTime: Long,
    val params: JSONObject?,
    val extra: String?
) {
    var count = 0

    var sum = 0.0

    var values: JSONArray? = null

    var lastUpdated = startTime
}
