/*
 * Contract for a Fresco image transcoder: accepts checks an image against rotation options, decode
 * writes to an OutputStream and returns the result, and the last two give an identifier and a
 * format support check.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.decode;

import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.transcoder.ImageTranscodeResult;

import java.io.OutputStream;

public interface ImageDecoder {
    boolean accepts(RotationOptions opts, EncodedImage info);
    ImageTranscodeResult decode(EncodedImage info, OutputStream source, RotationOptions opts);
    String getIdentifier();
    boolean isSupported(ImageFormat request);
}
