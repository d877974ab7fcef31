package com.bytedance.sdk.commonsdk.biz.proguard.decode;

import com.bytedance.sdk.commonsdk.biz.proguard.settings.DecodeOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.media.ImageInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.collection.ImmutableList;

public abstract class ExifOrientation {
    /**
     * EXIF orientations 2, 7, 4 and 5 are the mirrored ones; their order here sets the lookup
     * result.
     */
    public static final ImmutableList INVERTED_ORIENTATIONS = ImmutableList.of(2, 7, 4, 5);

    // Only right-angle rotations are reported; anything else counts as 0.
    public static int getRotation(DecodeOptions opts, ImageInfo imageInfo) {
        int r=0;
        imageInfo.parseMetadataIfNeeded();
        // Angles other than 90, 180 or 270 (for example 45) give 0.
        if(imageInfo.rotationAngle==90||
                imageInfo.rotationAngle==180||
                imageInfo.rotationAngle==270) {
            imageInfo.parseMetadataIfNeeded();
            r=imageInfo.rotationAngle;
        }
        return r;
    }

    public static int nextInvertedOrientation(DecodeOptions opts, ImageInfo imageInfo) {
        imageInfo.parseMetadataIfNeeded();
        // Any orientation not in the list, such as 1, throws below.
        int index=INVERTED_ORIENTATIONS.indexOf(imageInfo.exifOrientation);
        if (index<0) {
            throw new IllegalArgumentException("Only accepts inverted exif orientations");
        } else {
            // Because index is always below size, index % size equals index, so the same
            // orientation is returned: 7 gives 7.
            return (Integer) INVERTED_ORIENTATIONS.get(index % INVERTED_ORIENTATIONS.size());
        }
    }
}
