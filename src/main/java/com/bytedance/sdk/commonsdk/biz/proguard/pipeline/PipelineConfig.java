package com.bytedance.sdk.commonsdk.biz.proguard.pipeline;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;

import com.bytedance.sdk.commonsdk.biz.proguard.cache.BitmapCacheStore;
import com.bytedance.sdk.commonsdk.biz.proguard.cache.CacheKeys;
import com.bytedance.sdk.commonsdk.biz.proguard.cache.DefaultCacheKeys;
import com.bytedance.sdk.commonsdk.biz.proguard.cache.DiskCacheStore;
import com.bytedance.sdk.commonsdk.biz.proguard.decode.DecoderTag;
import com.bytedance.sdk.commonsdk.biz.proguard.decoder.DefaultImageDecoder;
import com.bytedance.sdk.commonsdk.biz.proguard.decoder.ImageDecoder2;
import com.bytedance.sdk.commonsdk.biz.proguard.decoder.PoolHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.pool.BufferPool;
import com.bytedance.sdk.commonsdk.biz.proguard.types2.ByteArrayPool;
import com.bytedance.sdk.commonsdk.biz.proguard.producers.FetchRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.producers.ProducerContextImpl;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.DiskCacheAdapter;

import java.util.concurrent.Executor;

/**
 * Holds the image pipeline's settings and shared caches and pools. Every field is fixed at
 * construction.
 */
public final class PipelineConfig {
    public final boolean resizeAndRotateEnabled;
    public final DiskCacheStore smallImageDiskCache;
    public final ImageDecoder2 bitmapMemoryCache;
    public final CrashBus executorHolder;
    public final ContentResolver contentResolver;
    public final DiskCacheStore mainDiskCache;
    public final int maxBitmapBytes;
    public final BufferPool bufferPool;
    public final boolean webpSupportEnabled;
    public final BitmapCacheStore mainBitmapCache;
    public final int decodeThreads;
    public final BitmapCacheStore smallBitmapCache;
    public final PoolHolder encodedMemoryCache;
    public final AssetManager assetManager;
    public final ByteArrayPool fileCacheFactory;
    public final CacheKeys cacheKeyFactory;
    public final android.content.res.Resources resources;
    public final boolean downsampleEnabled;
    public final int prefetchThreads;
    public final boolean diskCacheEnabled;

    public PipelineConfig(Context context, ByteArrayPool fileCacheFactory, DefaultImageDecoder bitmapMemoryCache, PoolHolder encodedMemoryCache, boolean downsampleEnabled, boolean resizeAndRotateEnabled, CrashBus executorHolder, BufferPool bufferPool, DiskCacheAdapter smallImageDiskCache, DiskCacheAdapter mainDiskCache, BitmapCacheStore mainBitmapCache, BitmapCacheStore smallBitmapCache, DefaultCacheKeys cacheKeyFactory, NetworkChecker networkChecker) {
        // Uses the application context so the config does not keep an activity alive.
        this.contentResolver = context.getApplicationContext().getContentResolver();
        this.resources = context.getApplicationContext().getResources();
        this.assetManager = context.getApplicationContext().getAssets();
        this.fileCacheFactory = fileCacheFactory;
        this.bitmapMemoryCache = bitmapMemoryCache;
        this.encodedMemoryCache = encodedMemoryCache;
        // These values are fixed rather than taken from parameters: maxBitmapBytes 0x800 (2048),
        // WebP support off, disk cache off, and zero decode and prefetch threads.
        this.maxBitmapBytes = 0x800;
        this.downsampleEnabled = downsampleEnabled;
        this.resizeAndRotateEnabled = resizeAndRotateEnabled;
        this.webpSupportEnabled = false;
        this.executorHolder = executorHolder;
        this.bufferPool = bufferPool;
        this.smallImageDiskCache = smallImageDiskCache;
        this.mainDiskCache = mainDiskCache;
        this.mainBitmapCache = mainBitmapCache;
        this.smallBitmapCache = smallBitmapCache;
        this.cacheKeyFactory = cacheKeyFactory;
        this.decodeThreads = 0;
        this.prefetchThreads = 0;
        this.diskCacheEnabled = false;
    }

    /**
     * Every context built here shares the executor from executorHolder and the same buffer pool.
     * Only the request, prefetch flag and level differ.
     */
    public final ProducerContextImpl createProducerContext(FetchRequest request, boolean isPrefetch, DecoderTag requestLevel) {
        Executor executor = (Executor) executorHolder.executor;
        return new ProducerContextImpl(executor, bufferPool, request, isPrefetch, requestLevel);
    }
}
