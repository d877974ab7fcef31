package com.bytedance.sdk.commonsdk.biz.proguard.decoder;

import com.bytedance.sdk.commonsdk.biz.proguard.image.CloseableImage;
import com.bytedance.sdk.commonsdk.biz.proguard.image.DecodeOptions2;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.options.ImageDecodeOptions;

/**
 * Common contract for the default decoder, the router and any custom decoder set on
 * ImageDecodeOptions.
 */
public interface ImageDecoder2 {
    CloseableImage decode(ImageInfo imageInfo, int i, DecodeOptions2 decodeOptions2, ImageDecodeOptions imageDecodeOptions);
}
