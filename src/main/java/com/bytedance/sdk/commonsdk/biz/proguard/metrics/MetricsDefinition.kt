/*
 * Holds a metric's settings together with the store and worker its recordings go to.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics

class MetricsDefinition(
    val name: String,
    val flags: Int,
    val keys: List<String>?,
    val buckets: List<Number>?,
    val store: PageStorage,
    val worker: MetricsWorker
)
