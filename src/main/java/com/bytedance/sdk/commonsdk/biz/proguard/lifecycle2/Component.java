package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

/**
 * Marker type shared by ConnectivityManagerProvider and DeviceIdProvider, with no members of its own.
 */
public interface Component {
}
