/*
 * Contract for the per-key sources. In the sources shown, getEmpty reads the stored value, set
 * writes it, isValid and isEqual test values, and fetch merges two values through a BaseStore.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import com.bytedance.sdk.commonsdk.biz.proguard.storage2.BaseStore;

public interface ValueSource {
    public abstract Object fetch(Object obj, Object obj2, BaseStore baseStore);

    public abstract Object getEmpty();

    public abstract boolean isEqual(Object obj, Object obj2);

    public abstract boolean isValid(Object obj);

    public abstract void set(Object obj);
}
