/*
 * Two size classes, SMALL and DEFAULT, with no attached data.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request;

public enum SizeClass {
    SMALL,
    DEFAULT;

    private SizeClass() {
    }
}
