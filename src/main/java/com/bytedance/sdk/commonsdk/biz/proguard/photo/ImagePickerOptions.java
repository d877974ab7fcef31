/*
 * An immutable value: maxCount is fixed at construction, and no range check is made, so zero or
 * negative values pass through unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.photo;

/**
 * The profile screen's picture choice: how many pictures a pick from the gallery may return.
 */
public final class ImagePickerOptions {
    public final int maxCount;

    public ImagePickerOptions(int maxCount) {
        this.maxCount = maxCount;
    }
}
