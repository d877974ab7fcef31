/*
 * Adds and removes LifecycleComponent listeners on a lifecycle-driven dispatcher.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

public interface LifecycleListenerRegistry {
    void addListener(LifecycleComponent lifecycleComponent);

    void removeListener(LifecycleComponent lifecycleComponent);
}
