package com.bytedance.sdk.commonsdk.biz.proguard.media5;

/**
 * 播放器监听器
 */
public abstract class PlayStateAdapter implements PlayStateListener {
}
