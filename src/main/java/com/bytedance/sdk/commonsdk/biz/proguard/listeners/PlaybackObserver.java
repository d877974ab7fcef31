/*
 * Declares no methods, so it can serve only as a marker type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

public interface PlaybackObserver {}
