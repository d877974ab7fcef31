/*
 * Sizes the pooled target bitmap from the requested config alone, so each byte count comes from
 * BitmapUtils.computeByteCount for the given width, height and inPreferredConfig, with no
 * color-space check.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bitmap;

import android.graphics.BitmapFactory;

import androidx.core.util.Pools;

import com.facebook.imagepipeline.memory.BitmapPool;
import com.bytedance.sdk.commonsdk.biz.proguard.bitmap2.BitmapUtils;

public final class ArgbDecoder extends BitmapDecoder {
    public ArgbDecoder(BitmapPool bitmapPool, int maxNumThreads, Pools.SynchronizedPool decodeBuffers) {
        super(bitmapPool, maxNumThreads, decodeBuffers);
    }

    @Override
    public final int computeByteSize(int desiredWidth, int desiredHeight, BitmapFactory.Options options) {
        return BitmapUtils.computeByteCount(desiredWidth, desiredHeight, options.inPreferredConfig);
    }
}
