package com.bytedance.sdk.commonsdk.biz.proguard.provider;

/**
 * A source of one value, read with get().
 */
public interface Resource {
    /**
     * Returns Object; callers cast to the type they expect.
     */
    Object get();
}
