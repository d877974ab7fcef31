package com.bytedance.sdk.commonsdk.biz.proguard.decoder;

import com.bytedance.sdk.commonsdk.biz.proguard.format.DecodeRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.format.Handler2;
import com.bytedance.sdk.commonsdk.biz.proguard.image.CloseableImage;
import com.bytedance.sdk.commonsdk.biz.proguard.image.CloseableStaticBitmap;
import com.bytedance.sdk.commonsdk.biz.proguard.image.DecodeOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.image.DecodeOptions2;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.options.ImageDecodeOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.references.CloseableReference;
import com.bytedance.sdk.commonsdk.biz.proguard.util4.ArrayIterators;

import java.io.IOException;
import java.io.InputStream;

/**
 * Entry decoder. A custom decoder on the options takes over entirely; otherwise the format is
 * identified if needed and FormatRouter picks the path.
 */
public final class DefaultImageDecoder implements ImageDecoder2 {
    public final FormatRouter router;

    public final com.bytedance.sdk.commonsdk.biz.proguard.bitmap.Decoder platformDecoder;

    public DefaultImageDecoder(com.bytedance.sdk.commonsdk.biz.proguard.bitmap.Decoder decoder) {
        // The router keeps a back-reference to this decoder, so each decoder creates and owns its
        // own router.
        this.router = new FormatRouter(this);
        this.platformDecoder = decoder;
    }

    @Override
    public final CloseableImage decode(ImageInfo imageInfo, int i, DecodeOptions2 decodeOptions2, ImageDecodeOptions imageDecodeOptions) {
        ImageDecoder2 imageDecoder2 = imageDecodeOptions.customDecoder;
        if (imageDecoder2 != null) {
            return imageDecoder2.decode(imageInfo, i, decodeOptions2, imageDecodeOptions);
        }
        imageInfo.parseMetaData();
        DecodeRequest imageFormat = imageInfo.imageFormat;
        // Only a missing or UNKNOWN format is sniffed from the stream. A format already known is
        // kept as it is.
        if (imageFormat == null || imageFormat == DecodeRequest.UNKNOWN) {
            InputStream inputStream = imageInfo.getInputStream();
            try {
                DecodeRequest imageFormat2 = Handler2.identify(inputStream);
                imageInfo.imageFormat = imageFormat2;
            } catch (IOException e) {
                // The IOException is rethrown unchecked, so decode declares no checked exception.
                ArrayIterators.sneakyThrow(e);
                throw null;
            }
        }
        return this.router.decode(imageInfo, i, decodeOptions2, imageDecodeOptions);
    }

    /**
     * Decodes the whole image and wraps it with DecodeOptions.DEFAULTS and the ImageInfo's width
     * and height.
     */
    public final CloseableStaticBitmap decodeWithPlatform(ImageInfo imageInfo, ImageDecodeOptions imageDecodeOptions) {
        CloseableReference closeableReferenceDecodeFull = this.platformDecoder.decodeFull(imageInfo, imageDecodeOptions.bitmapConfig, imageDecodeOptions.progressive);
        try {
            DecodeOptions decodeOptions2 = DecodeOptions.DEFAULTS;
            imageInfo.parseMetaData();
            int i = imageInfo.width;
            imageInfo.parseMetaData();
            return new CloseableStaticBitmap(closeableReferenceDecodeFull, decodeOptions2, i, imageInfo.height);
        } finally {
            // The local reference is closed whether building the wrapper succeeds or throws.
            closeableReferenceDecodeFull.close();
        }
    }
}
