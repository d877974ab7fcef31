/*
 * Static helpers that read rotation data from a Fresco EncodedImage. One keeps the image's
 * rotation angle only when it is a right angle, and the other steps the image's EXIF orientation
 * through a fixed cycle by a forced angle.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.decode;

import com.facebook.common.internal.ImmutableList;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.image.EncodedImage;

public abstract class ExifOrientation {
    /**
     * nextInvertedOrientation reads this list as a cycle, so reordering it changes every result.
     */
    public static final ImmutableList INVERTED_ORIENTATIONS = ImmutableList.of(2, 7, 4, 5);

    // Only right-angle rotations are reported; anything else counts as 0.
    public static int getRotation(RotationOptions opts, EncodedImage imageInfo) {
        int r=0;
        if(imageInfo.getRotationAngle()==90||
                imageInfo.getRotationAngle()==180||
                imageInfo.getRotationAngle()==270) {
            r=imageInfo.getRotationAngle();
        }
        return r;
    }

    public static int nextInvertedOrientation(RotationOptions opts, EncodedImage imageInfo) {
        int index=INVERTED_ORIENTATIONS.indexOf(imageInfo.getExifOrientation());
        if (index<0) {
            throw new IllegalArgumentException("Only accepts inverted exif orientations");
        } else {
            // Each forced quarter turn moves one step along the list, wrapping at the end.
            int forcedAngle = opts.useImageMetadata() ? 0 : opts.getForcedAngle();
            // Example: orientation 7 is at index 1, and a forced 180 adds 2, giving index 3, which
            // holds 5; when metadata is in use, the input orientation comes back unchanged.
            return (Integer) INVERTED_ORIENTATIONS.get((index + forcedAngle / 90) % INVERTED_ORIENTATIONS.size());
        }
    }
}
