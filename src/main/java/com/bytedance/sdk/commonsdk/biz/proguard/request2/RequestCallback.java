/*
 * Contract for a request result: onResult gets the data and an isNetwork flag, and onError2 gets
 * the failure.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

public interface RequestCallback {
    void onResult(Object data, boolean isNetwork);

    void onError2(Exception e);
}
