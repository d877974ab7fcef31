package com.bytedance.sdk.commonsdk.biz.proguard.media5;

/**
 * 播放状态监听
 */

public interface PlayStateListener {
    /**
     * 播放状态改变
     */
    void onPlayStateChanged(int playState);
}
