/*
 * At class initialization, tries once to load and instantiate a WebP transcoder class by
 * reflection. Any Throwable is swallowed, so initialization always completes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imagecodec;


public abstract class WebpSupport {
    public static final int transcoderStatus;

    static {
        transcoderStatus = 0;
        try {
            Class.forName("com.facebook.imagepipeline.nativecode.WebpTranscoderImpl").newInstance();
        } catch (Throwable th) {
            // the native transcoder is optional
        }
    }
}
