/*
 * Marker type with no members that cache key classes such as FileCacheKey implement.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cache;

public interface CacheKey {}
