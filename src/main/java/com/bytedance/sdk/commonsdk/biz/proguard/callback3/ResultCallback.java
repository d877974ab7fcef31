/*
 * Declares a single-method callback that receives a string together with a CallbackResult.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback3;

import com.bytedance.sdk.commonsdk.biz.proguard.result.CallbackResult;

public interface ResultCallback {
    void onResult(String str, CallbackResult result);
}
