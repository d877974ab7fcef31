/*
 * Holds one shared empty list, wrapped so any attempt to add or remove throws, for callers to
 * reuse.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imagecodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ImageCodecConstants {
    public static final List emptyList = Collections.unmodifiableList(new ArrayList());
}
