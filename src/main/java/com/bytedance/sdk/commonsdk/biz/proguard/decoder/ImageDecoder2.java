/*
 * Single decode contract shared by DefaultImageDecoder and FormatRouter, which lets the decoder
 * hand work to the router through the same signature.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.decoder;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

public interface ImageDecoder2 {
    CloseableImage decode(EncodedImage imageInfo, int i, QualityInfo decodeOptions2, ImageDecodeOptions imageDecodeOptions);
}
