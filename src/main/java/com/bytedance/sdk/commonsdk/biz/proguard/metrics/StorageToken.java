/*
 * Empty interface that declares no methods, so it serves only as a type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics;

public interface StorageToken {
}
