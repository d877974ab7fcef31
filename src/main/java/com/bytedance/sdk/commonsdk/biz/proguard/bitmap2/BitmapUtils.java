/*
 * Helpers for sizing bitmaps without decoding their pixels. decodeSize reads only the header of a
 * stream. It borrows a 16 KB scratch buffer from a shared pool and gives it back afterward, then
 * reports the width, the height and, on Android O or later, the color space. The other two methods
 * compute or read how many bytes a bitmap occupies.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bitmap2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.util.Pools;

import com.bytedance.sdk.commonsdk.biz.proguard.image.AdLoadCallback;

import java.io.InputStream;
import java.nio.ByteBuffer;

public abstract class BitmapUtils {
    /**
     * The pool keeps at most 12 idle buffers, and a release into a full pool is not kept;
     * synchronization lets several threads share it.
     */
    public static final Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(12);

    public static AdLoadCallback decodeSize(InputStream inputStream) {
        // A null stream throws NullPointerException here, before any buffer is taken.
        inputStream.getClass();
        Pools.SynchronizedPool synchronizedPool = pool;
        ByteBuffer byteBuffer = (ByteBuffer) synchronizedPool.acquire();
        // An empty pool returns null, so a new 16384-byte heap buffer is made; allocate backs it
        // with an array, which array() below requires.
        if (byteBuffer == null) {
            byteBuffer = ByteBuffer.allocate(16384);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels; on
        // unreadable input they are left at -1.
        options.inJustDecodeBounds = true;
        try {
            options.inTempStorage = byteBuffer.array();
            BitmapFactory.decodeStream(inputStream, null, options);
            return new AdLoadCallback(options.outWidth, options.outHeight, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? options.outColorSpace : null);
        } finally {
            // Because this runs in finally, the buffer returns to the pool even when decoding
            // throws.
            synchronizedPool.release(byteBuffer);
        }
    }

    public static int computeByteCount(int width, int height, Bitmap.Config config) {
        // Example: 100 by 50 in ARGB_8888 gives 5000 pixels times 4 bytes, which is 20000.
        int pixelCount = width * height;
        int bytesPerPixel;
        switch (config) {
            case ARGB_8888:
                bytesPerPixel = 4;
                break;
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case ARGB_4444:
            case RGB_565:
                bytesPerPixel = 2;
                break;
            case RGBA_F16:
                bytesPerPixel = 8;
                break;
            default:
                // Any config other than the five listed, such as HARDWARE, is rejected.
                throw new UnsupportedOperationException("The provided Bitmap.Config is not supported");
        }
        return pixelCount * bytesPerPixel;
    }

    public static int getAllocatedBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        try {
            // The allocation count includes slack left over from bitmap reuse, so it can exceed
            // getByteCount; if the call throws a NullPointerException, the plain byte count is
            // used instead.
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
            return bitmap.getByteCount();
        }
    }
}
