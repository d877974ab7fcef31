/*
 * Chooses how an EncodedImage is decoded from its image format. JPEG gets a sampled decode through
 * the delegate's platformDecoder and keeps the caller's QualityInfo. GIF and other known formats
 * go through the delegate's decodeWithPlatform at full quality, while animated WebP and UNKNOWN
 * are rejected with DecodeException. All bitmap work goes through the DefaultImageDecoder passed
 * in, so the router keeps no decode state of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.decoder;

import com.facebook.common.references.CloseableReference;
import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.decoder.DecodeException;

public final class FormatRouter implements ImageDecoder2 {
    public final DefaultImageDecoder delegate;

    public FormatRouter(DefaultImageDecoder defaultImageDecoder) {
        this.delegate = defaultImageDecoder;
    }

    @Override
    public final CloseableImage decode(EncodedImage imageInfo, int i, QualityInfo decodeOptions2, ImageDecodeOptions imageDecodeOptions) {
        // parseMetaData runs before each metadata getter here, as in DefaultImageDecoder, so
        // format, rotation and orientation come from parsed metadata.
        imageInfo.parseMetaData();
        ImageFormat decodeRequest = imageInfo.getImageFormat();
        // JPEG uses the platform's sampled decode with the caller's length i. It keeps the
        // supplied quality instead of the full one.
        if (decodeRequest == DefaultImageFormats.JPEG) {
            // getClass only throws NullPointerException when delegate is null; it has no other
            // effect.
            this.delegate.getClass();
            // The last argument is true exactly when no colorSpace is requested.
            CloseableReference closeableReferenceDecodeSampled = this.delegate.platformDecoder.decodeSampled(imageInfo, imageDecodeOptions.bitmapConfig, i, imageDecodeOptions.colorSpace == null);
            try {
                imageInfo.parseMetaData();
                int width = imageInfo.getRotationAngle();
                imageInfo.parseMetaData();
                return new CloseableStaticBitmap(closeableReferenceDecodeSampled, decodeOptions2, width, imageInfo.getExifOrientation());
            } finally {
                // Releases this method's reference whether wrapping succeeds or throws.
                closeableReferenceDecodeSampled.close();
            }
        }
        if (decodeRequest == DefaultImageFormats.GIF) {
            this.delegate.getClass();
            // Both branches take the same full decode, so a GIF comes back as a static bitmap
            // whatever forceStaticImage says.
            if (imageDecodeOptions.forceStaticImage) {
                return this.delegate.decodeWithPlatform(imageInfo, imageDecodeOptions);
            }
            return this.delegate.decodeWithPlatform(imageInfo, imageDecodeOptions);
        }
        // Every format other than UNKNOWN and animated WebP gets the full platform decode.
        if (decodeRequest != DefaultImageFormats.WEBP_ANIMATED) {
            if (decodeRequest != ImageFormat.UNKNOWN) {
                return this.delegate.decodeWithPlatform(imageInfo, imageDecodeOptions);
            }
            throw new DecodeException("unknown image format", imageInfo);
        }
        this.delegate.getClass();
        throw new DecodeException("animated WebP is not supported", imageInfo);
    }
}
