package com.bytedance.sdk.commonsdk.biz.proguard.Ia;

/**
 * Declares no methods and only types the kernel passed to onInitialized.
 */
public interface RefreshStyleMarker {
}
