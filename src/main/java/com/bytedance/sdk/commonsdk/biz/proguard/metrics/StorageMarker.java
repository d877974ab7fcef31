/*
 * Empty marker interface with no methods; implementers gain no behaviour.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics;

public interface StorageMarker {
}
