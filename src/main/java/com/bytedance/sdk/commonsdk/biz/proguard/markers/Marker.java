package com.bytedance.sdk.commonsdk.biz.proguard.markers;

/**
 * Tag interface; declares no members.
 */
public interface Marker {
}
