/*
 * Declares a single no-argument hook, useOriginLoader, for implementers to act on.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

public interface OriginLoaderSwitch {

    void useOriginLoader();
}
