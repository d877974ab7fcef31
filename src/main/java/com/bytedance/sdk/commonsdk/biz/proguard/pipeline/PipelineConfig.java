/*
 * Gathers the caches, pools, executors, cache-key factory and Android resource handles of a
 * Fresco-based image pipeline, and builds resize-and-rotate producers from them. The constructor
 * stores most arguments as given and takes the content resolver, resources and assets from the
 * application context. It sets the remaining fields to fixed values rather than to parameters. The
 * only behavior is createProducerContext, which reads executorHolder and bufferPool, both set once
 * in the constructor.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pipeline;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;

import com.bytedance.sdk.commonsdk.biz.proguard.decoder.DefaultImageDecoder;
import com.bytedance.sdk.commonsdk.biz.proguard.decoder.ImageDecoder2;
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkChecker;
import com.facebook.common.memory.ByteArrayPool;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ResizeAndRotateProducer;
import com.facebook.imagepipeline.transcoder.ImageTranscoderFactory;

import java.util.concurrent.Executor;

public final class PipelineConfig {
    public final boolean resizeAndRotateEnabled;
    public final BufferedDiskCache smallImageDiskCache;
    public final ImageDecoder2 bitmapMemoryCache;
    public final ExecutorSupplier executorHolder;
    public final ContentResolver contentResolver;
    public final BufferedDiskCache mainDiskCache;
    public final int maxBitmapBytes;
    public final PooledByteBufferFactory bufferPool;
    public final boolean webpSupportEnabled;
    public final MemoryCache mainBitmapCache;
    public final int decodeThreads;
    public final MemoryCache smallBitmapCache;
    public final SimpleProgressiveJpegConfig encodedMemoryCache;
    public final AssetManager assetManager;
    public final ByteArrayPool fileCacheFactory;
    public final CacheKeyFactory cacheKeyFactory;
    public final android.content.res.Resources resources;
    public final boolean downsampleEnabled;
    public final int prefetchThreads;
    public final boolean diskCacheEnabled;

    public PipelineConfig(Context context, ByteArrayPool fileCacheFactory, DefaultImageDecoder bitmapMemoryCache, SimpleProgressiveJpegConfig encodedMemoryCache, boolean downsampleEnabled, boolean resizeAndRotateEnabled, ExecutorSupplier executorHolder, PooledByteBufferFactory bufferPool, BufferedDiskCache smallImageDiskCache, BufferedDiskCache mainDiskCache, MemoryCache mainBitmapCache, MemoryCache smallBitmapCache, DefaultCacheKeyFactory cacheKeyFactory, NetworkChecker networkChecker) {
        // Taking these three handles from the application context rather than the passed context
        // keeps the config from holding on to an activity. A null context throws a
        // NullPointerException here, before any field is set.
        this.contentResolver = context.getApplicationContext().getContentResolver();
        this.resources = context.getApplicationContext().getResources();
        this.assetManager = context.getApplicationContext().getAssets();
        this.fileCacheFactory = fileCacheFactory;
        // The DefaultImageDecoder parameter is stored under the wider ImageDecoder2 type, so later
        // readers see only that interface.
        this.bitmapMemoryCache = bitmapMemoryCache;
        this.encodedMemoryCache = encodedMemoryCache;
        // This value is a constant that no constructor argument can change, so every instance has
        // the same limit.
        this.maxBitmapBytes = 0x800;
        this.downsampleEnabled = downsampleEnabled;
        this.resizeAndRotateEnabled = resizeAndRotateEnabled;
        // Like the thread counts and disk cache flag below, WebP support is hard-set and is false
        // for every instance, whatever the caller passes.
        this.webpSupportEnabled = false;
        this.executorHolder = executorHolder;
        this.bufferPool = bufferPool;
        this.smallImageDiskCache = smallImageDiskCache;
        this.mainDiskCache = mainDiskCache;
        this.mainBitmapCache = mainBitmapCache;
        this.smallBitmapCache = smallBitmapCache;
        this.cacheKeyFactory = cacheKeyFactory;
        // Both thread counts are always 0 and diskCacheEnabled is always false, because no
        // parameter feeds them.
        this.decodeThreads = 0;
        this.prefetchThreads = 0;
        this.diskCacheEnabled = false;
    }

    /**
     * Every producer built here shares the background executor from executorHolder and the same
     * buffer factory. Only the input, resize flag and transcoder factory differ.
     */
    public final ResizeAndRotateProducer createProducerContext(Producer request, boolean isPrefetch, ImageTranscoderFactory requestLevel) {
        // The executor is requested from executorHolder on every call rather than cached, and each
        // call returns a new ResizeAndRotateProducer that this config does not keep.
        Executor executor = executorHolder.forBackgroundTasks();
        return new ResizeAndRotateProducer(executor, bufferPool, request, isPrefetch, requestLevel);
    }
}
