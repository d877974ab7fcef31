package com.bytedance.sdk.commonsdk.biz.proguard.I7;

/**
 * Declares no methods, so implementing it only tags a type.
 */
public interface DispatchCallback {
}
