package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.common.HashUtils
import com.zalvoza.bbappyjjc.data.appDb
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the rule data of books that are no longer kept.
 */
class RuleDataCleanupTask(private val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val kept = HashSet<String>()
        appDb.readableDatabase.rawQuery("SELECT bookUrl FROM books", null).use {
            // Folder names are hashes of kept book urls, so any folder not among them belongs to a
            // removed book.
            while (it.moveToNext()) kept.add(HashUtils.hash(it.getString(0)))
        }
        RuleDataPaths.rootDir.listFiles()?.forEach {
            if (it.name !in kept) it.deleteRecursively()
        }
    }
}
