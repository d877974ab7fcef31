package com.bytedance.sdk.commonsdk.biz.proguard.decode;

import com.bytedance.sdk.commonsdk.biz.proguard.settings.DecodeOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.media.ImageInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.stream.ImageSource;
import com.bytedance.sdk.commonsdk.biz.proguard.result.DecodeResult;
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.DecodeRequest;

/**
 * A decoder that says whether it accepts an image, decodes it, and names itself with an
 * identifier.
 */
public interface ImageDecoder {
    boolean accepts(DecodeOptions opts, ImageInfo info);
    DecodeResult decode(ImageInfo info, ImageSource source, DecodeOptions opts);
    String getIdentifier();
    boolean isSupported(DecodeRequest request);
}
