package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext
import java.io.File

/**
 * The reader's working folders: downloaded chapters and temporary files, both emptied at start.
 */
object BookSyncHelper {
    /**
     * Computed once at first use; neither path's folder is created here.
     */
    @JvmStatic
    val tempDir: String by lazy { File(AppContext.get().cacheDir, "temp").absolutePath }

    @JvmStatic
    fun cacheDir(): String = File(AppContext.get().cacheDir, "book_cache").absolutePath
}
