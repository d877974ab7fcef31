package com.bytedance.sdk.commonsdk.biz.proguard.decoder;

import com.bytedance.sdk.commonsdk.biz.proguard.format.DecodeRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.format.DefaultImageFormats;
import com.bytedance.sdk.commonsdk.biz.proguard.image.CloseableImage;
import com.bytedance.sdk.commonsdk.biz.proguard.image.CloseableStaticBitmap;
import com.bytedance.sdk.commonsdk.biz.proguard.image.DecodeOptions2;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.options.ImageDecodeOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.references.CloseableReference;
import com.facebook.imagepipeline.decoder.DecodeException;

/**
 * Chooses a decode path from the image format already set on the ImageInfo. DefaultImageDecoder
 * identifies the format before it calls this method.
 */
public final class FormatRouter implements ImageDecoder2 {
    public final DefaultImageDecoder delegate;

    public FormatRouter(DefaultImageDecoder defaultImageDecoder) {
        this.delegate = defaultImageDecoder;
    }

    @Override
    public final CloseableImage decode(ImageInfo imageInfo, int i, DecodeOptions2 decodeOptions2, ImageDecodeOptions imageDecodeOptions) {
        imageInfo.parseMetaData();
        DecodeRequest decodeRequest = imageInfo.imageFormat;
        // SAMPLED uses the platform's sampled decode with the caller's sample value i. It keeps
        // the supplied DecodeOptions2 instead of the defaults.
        if (decodeRequest == DefaultImageFormats.SAMPLED) {
            this.delegate.getClass();
            CloseableReference closeableReferenceDecodeSampled = this.delegate.platformDecoder.decodeSampled(imageInfo, imageDecodeOptions.bitmapConfig, i, imageDecodeOptions.progressive);
            try {
                imageInfo.parseMetaData();
                int width = imageInfo.width;
                imageInfo.parseMetaData();
                return new CloseableStaticBitmap(closeableReferenceDecodeSampled, decodeOptions2, width, imageInfo.height);
            } finally {
                // The bitmap wrapper is built from this reference, so the local reference is
                // closed on every exit, including when construction throws.
                closeableReferenceDecodeSampled.close();
            }
        }
        if (decodeRequest == DefaultImageFormats.STATIC) {
            this.delegate.getClass();
            if (imageDecodeOptions.enableFlag) {
                return this.delegate.decodeWithPlatform(imageInfo, imageDecodeOptions);
            }
            return this.delegate.decodeWithPlatform(imageInfo, imageDecodeOptions);
        }
        // Every format other than UNKNOWN and UNSUPPORTED gets the full platform decode.
        if (decodeRequest != DefaultImageFormats.UNSUPPORTED) {
            if (decodeRequest != DecodeRequest.UNKNOWN) {
                return this.delegate.decodeWithPlatform(imageInfo, imageDecodeOptions);
            }
            throw new DecodeException("unknown image format", imageInfo);
        }
        this.delegate.getClass();
        throw null;
    }
}
