/*
 * Takes every entry from the worker's store, empties the store, then hands the entries to the
 * callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics

class MetricsFlushAction(private val worker: MetricsWorker, private val callback: MetricsCallback) : () -> Unit {
    override fun invoke() {
        val items = worker.store.getAll()
        worker.store.clear()
        callback.onFlush(items)
    }
}
