package com.bytedance.sdk.commonsdk.biz.proguard.bitmap;

import android.graphics.Bitmap;

import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.references.CloseableReference;

public interface Decoder {
    CloseableReference decodeFull(ImageInfo image, Bitmap.Config config, boolean useSrgb);

    CloseableReference decodeSampled(ImageInfo image, Bitmap.Config config, int length, boolean useSrgb);
}
