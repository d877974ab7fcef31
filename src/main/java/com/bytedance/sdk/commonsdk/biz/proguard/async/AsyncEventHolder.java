/*
 * Holds one shared AsyncEventManager, created when this class is first loaded.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.async;

public abstract class AsyncEventHolder {
    public static final AsyncEventManager manager = new AsyncEventManager();
}
