package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

/**
 * Callbacks a TikTokView forwards for its on-screen controls, one per control.
 */
public interface VideoActionListener {
    void onPlayPauseClick();
    void onFullscreenToggle();
    void onSpeedClick();
    void onQualityClick();
    void onDetailClick();
    void onRetryClick();
}
