/*
 * Callbacks that let BaseStore.mergeValue validate, compare, merge and release values through a
 * store chain.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.storage2;

public interface MergeOperations {

    String merge(Object obj, Object fallback, BaseStore store);
    Object getEmpty();
    boolean isValid(Object value);
    boolean isEqual(Object value, Object empty);
    void release(Object value);
}
