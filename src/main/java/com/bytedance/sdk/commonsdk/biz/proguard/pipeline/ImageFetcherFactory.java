/*
 * Builds a DiskStorageCache from a DiskCacheConfig. The storage is a DynamicDefaultDiskStorage at
 * version 1 over the config's base directory, name and error logger. The cache uses fixed size
 * parameters, a new single-thread executor for each call, and the config's eviction comparator,
 * event listener, trimmable registry and index-populate flag. Each call returns a separate cache.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pipeline;

import com.bytedance.sdk.commonsdk.biz.proguard.support.PlaybackTime;
import com.facebook.cache.common.CacheErrorLogger;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.cache.disk.DiskStorageCache;
import com.facebook.cache.disk.DynamicDefaultDiskStorage;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.memory.PoolFactory;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageFetcherFactory {

    public PlaybackTime cache;


    public ImageFetcherFactory(PoolFactory poolFactory) {
        this.cache = new PlaybackTime(16);
    }

    public DiskStorageCache createTask(DiskCacheConfig imageRequest) {
        // Both getClass calls throw NullPointerException when the cache field or the config is
        // null, before any storage is built.
        this.cache.getClass();
        imageRequest.getClass();
        String cacheKey = imageRequest.getBaseDirectoryName();
        Supplier<File> resource = imageRequest.getBaseDirectoryPathSupplier();
        CacheErrorLogger epubPackageReader = imageRequest.getCacheErrorLogger();
        DynamicDefaultDiskStorage resourceReader = new DynamicDefaultDiskStorage(1, resource, cacheKey, epubPackageReader);

        // A fresh executor is created for every cache, not shared between calls.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        // 2097152 is 2×1024×1024 and 10485760 is 10×1024×1024. The default size comes from the config.
        DiskStorageCache.Params cacheConfig = new DiskStorageCache.Params(2097152L, 10485760L, imageRequest.getDefaultSizeLimit());
        imageRequest.getContext();
        return new DiskStorageCache(resourceReader, imageRequest.getEntryEvictionComparatorSupplier(), cacheConfig, imageRequest.getCacheEventListener(), epubPackageReader,
                imageRequest.getDiskTrimmableRegistry(), newSingleThreadExecutor, imageRequest.getIndexPopulateAtStartupEnabled());
    }

    public ImageFetcherFactory() {
    }
}
