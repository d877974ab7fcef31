/*
 * Removes one URL from the shared cache list and saves the remaining entries as a comma-joined
 * string under the activity's cache key.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.zalvoza.bbappyjjc.read.ReplaceRuleActivity

class CacheUrlRemover(
    private val cacheUrls: MutableList<String>,
    private val aCache: CacheConfig,
    private val activity: ReplaceRuleActivity
) : (String) -> Unit {
    override fun invoke(url: String) {
        cacheUrls.remove(url)
        // For example, removing b from [a, b, c] saves "a,c".
        aCache.save(
            activity.cacheKey,
            cacheUrls.joinToString(",")
        )
    }
}
