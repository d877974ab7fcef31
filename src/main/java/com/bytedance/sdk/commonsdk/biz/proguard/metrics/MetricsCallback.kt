package com.bytedance.sdk.commonsdk.biz.proguard.metrics

/**
 * Receives the entries that a flush takes out of a worker's store.
 */
interface MetricsCallback {
    /**
     * items may hold any element type; callers cast as they need.
     */
    fun onFlush(items: List<*>)
}
