package com.bytedance.sdk.commonsdk.biz.proguard.image;

import android.graphics.ColorSpace;

/**
 * An encoded image's size and color space, as BitmapUtils.decodeSize reads them from its bounds.
 * The color space is null before API 26.
 */
public final class AdLoadCallback {
    public final int width;
    public final int height;
    public final ColorSpace colorSpace;

    /**
     * Read from the bounds alone, so these are the encoded size before any scaling.
     */
    public AdLoadCallback(int width, int height, ColorSpace colorSpace) {
        this.width = width;
        this.height = height;
        this.colorSpace = colorSpace;
    }
}
