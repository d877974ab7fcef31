/*
 * Receives the outcome of a device action: either a result object or a bare failure signal.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp;

public interface ActionCallback {
    void onSuccess(Object result);
    void onFailure();
}
