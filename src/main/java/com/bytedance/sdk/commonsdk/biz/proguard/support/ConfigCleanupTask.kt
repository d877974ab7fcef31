package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Deletes the cached copies of reading configs; they are written again when a config is used.
 */
class ConfigCleanupTask(private val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing folder counts as deleted, so running this twice is harmless.
        File(AppContext.get().cacheDir, "readConfig").deleteRecursively()
    }
}
