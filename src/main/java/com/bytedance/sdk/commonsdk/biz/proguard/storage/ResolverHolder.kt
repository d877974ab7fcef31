/*
 * Keeps the given resolvers as passed and holds a small private concurrent map as a cache.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.storage

import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import java.util.concurrent.ConcurrentHashMap

class ResolverHolder(
    storageManager: StorageManager,
    samWithReceiverResolvers: Iterable<*>
) {
    val resolvers = samWithReceiverResolvers

    private val cache = ConcurrentHashMap<Any, Any>(3, 1.0f, 2)

}
