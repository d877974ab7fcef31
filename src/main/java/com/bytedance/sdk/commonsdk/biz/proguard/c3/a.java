package com.bytedance.sdk.commonsdk.biz.proguard.c3;

/**
 * The profile screen's picture choice: how many pictures a pick from the gallery may return.
 */
public final class a {
    public final int maxCount;

    public a(int maxCount) {
        this.maxCount = maxCount;
    }
}
