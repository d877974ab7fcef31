package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.AppContext
import java.io.File

/**
 * Where the reader keeps the data that book rules store per book, one folder a book named by the
 * MD5 of its url.
 */
object RuleDataPaths {
    /**
     * Resolved once at first use; the folder itself is not created here.
     */
    @JvmStatic
    val rootDir: File by lazy { File(AppContext.get().filesDir, "ruleData") }
}
