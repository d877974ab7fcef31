/*
 * Declares an empty callback interface that adds no methods to implementers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.handler;

public interface DispatchCallback {
}
