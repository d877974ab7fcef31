package com.bytedance.sdk.commonsdk.biz.proguard.pipeline;

import com.bytedance.sdk.commonsdk.biz.proguard.epub.EpubPackageReader;
import com.bytedance.sdk.commonsdk.biz.proguard.pool.PoolFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.fetch.CacheConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.fetch.FetchTask;
import com.bytedance.sdk.commonsdk.biz.proguard.fetch.ImageRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.fetch.ResourceReader;
import com.bytedance.sdk.commonsdk.biz.proguard.support.PlaybackTime;
import com.bytedance.sdk.commonsdk.biz.proguard.resource.Resource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageFetcherFactory {

    public PlaybackTime cache;


    public ImageFetcherFactory(PoolFactory poolFactory) {
        this.cache = new PlaybackTime(16);
    }

    public FetchTask createTask(ImageRequest imageRequest) {
        // These calls throw NullPointerException when cache or imageRequest is null, before any
        // work is done.
        this.cache.getClass();
        imageRequest.getClass();
        String cacheKey = imageRequest.key;
        Resource resource = imageRequest.resource;
        EpubPackageReader epubPackageReader = imageRequest.reader;
        ResourceReader resourceReader = new ResourceReader(1, resource, cacheKey, epubPackageReader);

        // Every call creates a new single-thread executor and hands it to the task.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        // 2097152 is 2×1024×1024 and 10485760 is 10×1024×1024. The timeout comes from the request.
        CacheConfig cacheConfig = new CacheConfig(2097152L, 10485760L, imageRequest.timeout);
        imageRequest.getContext();
        return new FetchTask(resourceReader, imageRequest.identity, cacheConfig, imageRequest.supplier, epubPackageReader, newSingleThreadExecutor);
    }

    /**
     * cache stays null here, so createTask throws NullPointerException at its first line.
     */
    public ImageFetcherFactory() {
    }
}
