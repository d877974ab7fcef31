package com.bytedance.sdk.commonsdk.biz.proguard.pipeline;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.sdk.commonsdk.biz.proguard.pool.PoolFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.fetch.ImageRequest;

public final class PipelineOptions {

    public final Context appContext;

    public ImageRequest requestOptions;
    public Bitmap.Config bitmapConfig; // 图片色彩模式
    public boolean resizeEnabled = false;
    public boolean progressiveEnabled = true;
    public final PoolFactory poolFactory = new PoolFactory();

    /**
     * A null context throws NullPointerException. The context is stored exactly as passed.
     */
    public PipelineOptions(Context context) {
        if (context != null) {
            this.appContext = context;
        } else {
            throw new NullPointerException();
        }
    }
}
