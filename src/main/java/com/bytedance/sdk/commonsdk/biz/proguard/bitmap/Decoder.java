/*
 * Contract for turning an EncodedImage into a closeable bitmap reference, from all of its bytes or
 * from only the first length bytes, in a requested config.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bitmap;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;

public interface Decoder {
    CloseableReference decodeFull(EncodedImage image, Bitmap.Config config, boolean useSrgb);

    CloseableReference decodeSampled(EncodedImage image, Bitmap.Config config, int length, boolean useSrgb);
}
