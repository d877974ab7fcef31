/*
 * Receiver of start, stop and destroy callbacks forwarded from a lifecycle.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

public interface LifecycleComponent {
    void onDestroy();

    void onStart();

    void onStop();
}
