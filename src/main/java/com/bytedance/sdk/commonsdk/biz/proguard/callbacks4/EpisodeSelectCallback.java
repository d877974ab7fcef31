package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

/**
 * Callback interface for episode selection in the episode popup window.
 */
public interface EpisodeSelectCallback {
}
