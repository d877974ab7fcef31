/*
 * A marker interface with no methods; callers cast implementations to concrete types.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tasks2;

public interface ResultCallback {
}
