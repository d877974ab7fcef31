/*
 * Holds image pipeline settings for one Context: a disk cache config, a bitmap color config,
 * resizing (off by default), progressive loading (on by default), and a PoolFactory built from the
 * default PoolConfig. The constructor rejects a null context with NullPointerException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pipeline;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;

public final class PipelineOptions {

    public final Context appContext;

    public DiskCacheConfig requestOptions;
    public Bitmap.Config bitmapConfig; // 图片色彩模式
    public boolean resizeEnabled = false;
    public boolean progressiveEnabled = true;
    public final PoolFactory poolFactory = new PoolFactory(PoolConfig.newBuilder().build());

    public PipelineOptions(Context context) {
        if (context != null) {
            this.appContext = context;
        } else {
            throw new NullPointerException();
        }
    }
}
