/*
 * Each call builds a new MetricsWorker bound to the given looper, over a CacheDir whose name joins
 * the prefix "applog-aggregation-" with the suffix, so each suffix gets its own cache directory.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device

import android.content.Context
import android.os.Looper
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.CacheDir
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.MetricsWorker
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils

class AggregationCacheFactory(private val suffix: String, private val context: Context, private val looper: Looper) : () -> Any {
    override fun invoke(): Any {
        val cacheName = ToastUtils.createBuilder("applog-aggregation-").append(suffix).toString()
        val cacheDir = CacheDir(this.context, cacheName)
        return MetricsWorker(cacheDir, this.looper)
    }
}
