/*
 * Keeps metrics entries in memory, keyed by group id. Update does the same as insert, so a later
 * write for a group replaces the earlier entry.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics

class HashMetricsStore : PageStorage {

    val entries = HashMap<String, MetricsEntry>()

    override fun insert(groupId: String, metrics: MetricsEntry) {
        entries[groupId] = metrics
    }

    override fun update(groupId: String, metrics: MetricsEntry) {
        insert(groupId, metrics)
    }

    override fun get(groupId: String): MetricsEntry? = entries[groupId]

    override fun getAll(): List<MetricsEntry> = entries.values.toList()

    override fun clear() = entries.clear()

}
