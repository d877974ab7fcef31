/*
 * Sizes pooled bitmaps the same way as the config-only decoder, except that a wide-gamut source
 * not requested as RGBA_F16 reserves 8 bytes per pixel.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.util.Pools;

import com.facebook.imagepipeline.memory.BitmapPool;
import com.bytedance.sdk.commonsdk.biz.proguard.bitmap2.BitmapUtils;

public final class WideGamutDecoder extends BitmapDecoder {
    public WideGamutDecoder(BitmapPool bitmapPool, int maxNumThreads, Pools.SynchronizedPool decodeBuffers) {
        super(bitmapPool, maxNumThreads, decodeBuffers);
    }

    @Override
    public final int computeByteSize(int desiredWidth, int desiredHeight, BitmapFactory.Options options) {
        // wide-gamut images not decoded as RGBA_F16 need 8 bytes per pixel
        if (options.outColorSpace != null && (options.outColorSpace.isWideGamut()) && options.inPreferredConfig != Bitmap.Config.RGBA_F16) {
            // For example, a 100 by 50 wide-gamut image reserves 100 * 50 * 8 = 40000 bytes.
            return desiredWidth * desiredHeight * 8;
        }

        // In every other case, including when no color space was reported, the size depends on the
        // config alone.
        return BitmapUtils.computeByteCount(desiredWidth, desiredHeight, options.inPreferredConfig);
    }
}
