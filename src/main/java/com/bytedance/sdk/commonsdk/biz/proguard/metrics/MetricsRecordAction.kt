/*
 * Records one value into the matching group entry of a definition's store. The group id joins the
 * name, the flags, an optional bucket label and the params' values for the definition's keys. The
 * entry for that id is fetched or newly made, its totals change by flag bits, and it is written
 * back with insert or update.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics

import org.json.JSONArray
import org.json.JSONObject

class MetricsRecordAction(
    private val definition: MetricsDefinition,
    private val value: Any?,
    private val params: JSONObject?
) : () -> Unit {
    // flag bits: 0x10 groups by bucket, 2 adds up the values, 8 keeps every value
    override fun invoke() {
        // The label is the range between the last bound not above the value and the first bound
        // above it. With bounds 10, 50, 100, a value of 60 gives "(50,100)", 5 gives "(,10)" and
        // 150 gives "(100,+)". Bounds are taken to be ascending.
        val bucket = if ((definition.flags and 0x10) > 0 && !definition.buckets.isNullOrEmpty() && value is Number) {
            val bucketsPointer = definition.buckets.iterator()
            val current = value.toDouble()
            var lower = ""
            var upper = "+"
            while (bucketsPointer.hasNext()) {
                val bound = bucketsPointer.next().toDouble()
                if (current < bound) {
                    upper = String.format("%.0f", bound)
                    break
                }
                lower = String.format("%.0f", bound)
            }
            "($lower,$upper)"
        } else {
            null
        }
        // Missing params or keys become null parts, which show as "null" in the group id.
        val keys = definition.keys?.map { params?.opt(it) }?.joinToString(separator = "-")
        val groupId = "${definition.name}|${definition.flags}|$bucket|$keys"
        val existing = definition.store.get(groupId)
        val isNewGroup = existing == null
        val e = existing ?: MetricsEntry(
            definition.name,
            groupId,
            definition.flags,
            System.currentTimeMillis(),
            params?.let {
                // Top-level params are copied into a new object, so adding or removing keys on the
                // caller's object later does not change the stored entry.
                JSONObject().also { json ->
                    try {
                        val paramKeys = it.keys()
                        while (paramKeys.hasNext()) {
                            val newKey = paramKeys.next()
                            json.put(newKey, it.opt(newKey))
                        }
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            },
            bucket
        )
        e.count++
        if ((e.flags and 2) > 0 && value is Number) {
            e.sum += value.toDouble()
        }
        if ((e.flags and 8) > 0) {
            if (e.values == null) {
                e.values = JSONArray()
            }
            e.values?.put(value)
        }
        e.lastUpdated = System.currentTimeMillis()
        if (isNewGroup) {
            definition.store.insert(groupId, e)
        } else {
            definition.store.update(groupId, e)
        }
    }

}
