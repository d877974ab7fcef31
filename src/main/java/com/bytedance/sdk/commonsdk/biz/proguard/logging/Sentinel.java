/*
 * An empty interface with no members; it serves only as a type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logging;

public interface Sentinel {
}
