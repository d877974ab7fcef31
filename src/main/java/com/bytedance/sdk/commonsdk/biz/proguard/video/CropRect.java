/*
 * Mutable holder for four crop edges: left, right, top and bottom.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.video;

public final class CropRect {
    public int cropLeft;
    public int cropRight;
    public int cropTop;
    public int cropBottom;
}
