/*
 * LifecycleListener implementation whose start, stop and destroy callbacks do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

public final class NoOpLifecycleListener implements LifecycleListener {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
