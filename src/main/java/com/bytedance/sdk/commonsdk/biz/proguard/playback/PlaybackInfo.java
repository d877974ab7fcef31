package com.bytedance.sdk.commonsdk.biz.proguard.playback;

/**
 * The drama SDK's start result as MessageHub hands it on.
 */
public final class PlaybackInfo {
    public boolean complete;
    public long timestamp;
    public boolean success;
    public long startTime;
    /**
     * When true, MessageHub posts the task instead of running it inline.
     */
    public boolean postToHandler;
}
