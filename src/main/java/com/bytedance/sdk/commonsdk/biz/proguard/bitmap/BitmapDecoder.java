/*
 * Decodes encoded images into bitmaps whose memory is taken from a shared BitmapPool, with a
 * second pool of scratch buffers filled at construction. Both decodeFull and decodeSampled first
 * read the image bounds through createOptions, then hand a stream to decodeStream. decodeStream
 * takes a pooled bitmap of the size the subclass computes and decodes into it. If that throws a
 * RuntimeException and the requested config was not ARGB_8888, the whole decode is tried once more
 * as ARGB_8888. Sampled decoding reads at most length bytes and appends an end-of-image marker
 * when the data is incomplete.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Build;

import androidx.core.util.Pools;

import com.facebook.common.references.CloseableReference;
import com.facebook.common.streams.LimitedInputStream;
import com.facebook.common.streams.TailAppendingInputStream;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.memory.BitmapPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public abstract class BitmapDecoder implements Decoder {

    // JPEG end-of-image marker, appended when the encoded data is truncated
    public static final byte[] EOI_MARKER;
    public final BitmapPool bitmapPool;
    /**
     * Holds 16384-byte ByteBuffers whose backing arrays serve as BitmapFactory's inTempStorage;
     * one is borrowed for each decode and offered back afterward.
     */
    public final Pools.SynchronizedPool bufferPool;

    static {
        EOI_MARKER = new byte[] { -1, -39 };
    }

    public BitmapDecoder(BitmapPool bitmapPool, int maxNumThreads, Pools.SynchronizedPool decodeBuffers) {
        super();
        this.bitmapPool = bitmapPool;
        this.bufferPool = decodeBuffers;
        int i = 0;
        // Pre-fills the buffer pool with one buffer per allowed thread, so maxNumThreads 4 gives
        // four 16 KiB buffers; zero or a negative count adds none, and decodeStream then allocates
        // on demand.
        while (i < maxNumThreads) {
            this.bufferPool.release(ByteBuffer.allocate(16384));
            i = i + 1;
        }
    }

    /**
     * Returns the number of bytes the target bitmap needs; decodeStream asks the pool for a bitmap
     * of exactly this size.
     */
    public abstract int computeByteSize(int width, int height, BitmapFactory.Options options);

    /**
     * Expects bmpOptions already filled by createOptions, because outWidth and outHeight drive the
     * size. The returned reference gives the bitmap back to the pool on close, except on the
     * fallback path, which uses a plain releaser.
     */
    public final CloseableReference decodeStream(InputStream is, BitmapFactory.Options bmpOptions, boolean useSrgb) {
        Objects.requireNonNull(is);
        int byteSize = this.computeByteSize(bmpOptions.outWidth, bmpOptions.outHeight, bmpOptions);
        BitmapPool pool = this.bitmapPool;
        Bitmap bitmap = pool.get(byteSize);
        if (bitmap == null) {
            throw new NullPointerException("BitmapPool.get returned null");
        }
        // With inBitmap set, BitmapFactory decodes into the pooled bitmap instead of allocating a
        // new one.
        bmpOptions.inBitmap = bitmap;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && useSrgb) {
            bmpOptions.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        }
        Pools.SynchronizedPool buffers = this.bufferPool;
        ByteBuffer buffer = (ByteBuffer) buffers.acquire();
        // An empty pool is not an error: a fresh buffer is allocated and is then offered to the
        // pool in the finally block like any other.
        if (buffer == null) {
            buffer = ByteBuffer.allocate(16384);
        }
        Bitmap decoded;
        try {
            bmpOptions.inTempStorage = buffer.array();
            decoded = BitmapFactory.decodeStream(is, null, bmpOptions);
        }
        catch(IllegalArgumentException argumentException) {
            pool.release(bitmap);
            try {
                // retry without reusing the pooled bitmap
                is.reset();
                Bitmap fallback = BitmapFactory.decodeStream(is);
                if (fallback == null) {
                    throw argumentException;
                }

                return CloseableReference.of(fallback, SimpleBitmapReleaser.getInstance());
            }
            catch(IOException ioException) {
                throw argumentException;
            }
        }
        catch(RuntimeException runtimeException) {
            pool.release(bitmap);
            throw runtimeException;
        }
        finally {
            // Runs on every path, including the fallback return and rethrows, so the scratch
            // buffer is always offered back.
            buffers.release(buffer);
        }

        // The decode must have filled the supplied bitmap; any other result means the pool slot
        // went unused, so both bitmaps are released and the call fails.
        if (bitmap != decoded) {
            pool.release(bitmap);
            decoded.recycle();
            throw new IllegalStateException();
        }

        return CloseableReference.of(decoded, pool);
    }

    @Override
    public final CloseableReference decodeFull(EncodedImage image, Bitmap.Config bmpConfig, boolean useSrgb) {
        BitmapFactory.Options options = BitmapDecoder.createOptions(image, bmpConfig);
        // Only a request that is not ARGB_8888 gets a second try, and that try asks for ARGB_8888,
        // so the recursion goes at most one level deep.
        boolean retryWithArgb = options.inPreferredConfig != Bitmap.Config.ARGB_8888;
        try {
            return this.decodeStream(image.getInputStream(), options, useSrgb);
        }
        catch(RuntimeException exception) {
            if (retryWithArgb) {
                return this.decodeFull(image, Bitmap.Config.ARGB_8888, useSrgb);
            }

            throw exception;
        }
    }

    @Override
    public final CloseableReference decodeSampled(EncodedImage image, Bitmap.Config bmpConfig, int length, boolean useSrgb) {
        boolean retryWithArgb = true;
        // complete JPEG data ends with the end-of-image marker
        boolean isComplete = image.isCompleteAt(length);

        BitmapFactory.Options options = BitmapDecoder.createOptions(image, bmpConfig);
        InputStream stream = Objects.requireNonNull(image.getInputStream());
        // When the image holds more bytes than length, only the first length bytes are read.
        if (image.getSize() > length) {
            stream = new LimitedInputStream(stream, length);
        }

        // The marker is appended only when isCompleteAt reports that the prefix does not already
        // end the image.
        if (!isComplete) {
            stream = new TailAppendingInputStream(stream, EOI_MARKER);
        }

        if (options.inPreferredConfig == Bitmap.Config.ARGB_8888) {
            retryWithArgb = false;
        }

        try {
            return this.decodeStream(stream, options, useSrgb);
        }
        catch(RuntimeException exception) {
            if (retryWithArgb) {
                // Retries the whole sampled decode as ARGB_8888, rebuilding the options and
                // stream; this happens at most once.
                return this.decodeSampled(image, Bitmap.Config.ARGB_8888, length, useSrgb);
            }

            throw exception;
        }
    }

    /**
     * Runs a bounds-only pass on the image's stream, then switches the same options to a full,
     * mutable, dithered decode in the requested config. A width or height of -1 means the bounds
     * pass failed, and this is reported as IllegalArgumentException. Both decode methods call this
     * outside their try blocks, so this failure is never retried.
     */
    public static BitmapFactory.Options createOptions(EncodedImage image, Bitmap.Config bmpConfig) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The sample size is set before the bounds pass, so outWidth and outHeight are the sampled
        // dimensions that computeByteSize receives.
        options.inSampleSize = image.getSampleSize();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(image.getInputStream(), null, options);
        if (options.outWidth != -1 && options.outHeight != -1) {
            options.inJustDecodeBounds = false;
            options.inDither = true;
            options.inPreferredConfig = bmpConfig;
            options.inMutable = true;
            return options;
        }

        throw new IllegalArgumentException();
    }
}
