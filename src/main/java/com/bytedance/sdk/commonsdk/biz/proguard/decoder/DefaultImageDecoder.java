/*
 * Decodes an EncodedImage into a CloseableImage. A custom decoder carried in the options takes
 * over entirely when present. Otherwise decode makes sure the image's format is known, detecting
 * it from the bytes when the metadata leaves it null or UNKNOWN, and passes the image to a
 * FormatRouter. The router and this decoder refer to each other: the router is built with this
 * instance and calls back into decodeWithPlatform or the shared platformDecoder for the bitmap
 * work.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.decoder;

import com.facebook.common.internal.Throwables;
import com.facebook.common.references.CloseableReference;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imageformat.ImageFormatChecker;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;

import java.io.IOException;
import java.io.InputStream;

public final class DefaultImageDecoder implements ImageDecoder2 {
    public final FormatRouter router;

    public final com.bytedance.sdk.commonsdk.biz.proguard.bitmap.Decoder platformDecoder;

    public DefaultImageDecoder(com.bytedance.sdk.commonsdk.biz.proguard.bitmap.Decoder decoder) {
        // this is passed to the router before platformDecoder is assigned; the router's
        // constructor only stores it, so no call can see the field unset.
        this.router = new FormatRouter(this);
        this.platformDecoder = decoder;
    }

    @Override
    public final CloseableImage decode(EncodedImage imageInfo, int i, QualityInfo decodeOptions2, ImageDecodeOptions imageDecodeOptions) {
        ImageDecoder imageDecoder2 = imageDecodeOptions.customImageDecoder;
        // A custom decoder skips format detection, routing and the platform decoder, and its
        // result is returned as is.
        if (imageDecoder2 != null) {
            return imageDecoder2.decode(imageInfo, i, decodeOptions2, imageDecodeOptions);
        }
        imageInfo.parseMetaData();
        ImageFormat imageFormat = imageInfo.getImageFormat();
        // Only a missing or UNKNOWN format triggers detection; a format already set by metadata is
        // kept and the stream is not read.
        if (imageFormat == null || imageFormat == ImageFormat.UNKNOWN) {
            InputStream inputStream = imageInfo.getInputStream();
            try {
                ImageFormat imageFormat2 = ImageFormatChecker.getImageFormat(inputStream);
                imageInfo.setImageFormat(imageFormat2);
            } catch (IOException e) {
                // propagate rethrows the IOException unchecked, so the throw below is never
                // reached.
                Throwables.propagate(e);
                throw null;
            }
        }
        return this.router.decode(imageInfo, i, decodeOptions2, imageDecodeOptions);
    }

    /**
     * Decodes the whole image and wraps it with full quality and the image's rotation angle and
     * EXIF orientation.
     */
    public final CloseableStaticBitmap decodeWithPlatform(EncodedImage imageInfo, ImageDecodeOptions imageDecodeOptions) {
        // The last argument is true exactly when the options carry no colorSpace.
        CloseableReference closeableReferenceDecodeFull = this.platformDecoder.decodeFull(imageInfo, imageDecodeOptions.bitmapConfig, imageDecodeOptions.colorSpace == null);
        try {
            QualityInfo decodeOptions2 = ImmutableQualityInfo.FULL_QUALITY;
            imageInfo.parseMetaData();
            int i = imageInfo.getRotationAngle();
            imageInfo.parseMetaData();
            return new CloseableStaticBitmap(closeableReferenceDecodeFull, decodeOptions2, i, imageInfo.getExifOrientation());
        } finally {
            // Closing in finally releases this method's reference on both the return path and the
            // exception path.
            closeableReferenceDecodeFull.close();
        }
    }
}
