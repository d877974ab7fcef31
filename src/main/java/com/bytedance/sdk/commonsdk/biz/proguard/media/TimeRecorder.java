package com.bytedance.sdk.commonsdk.biz.proguard.media;

/**
 * Keeps a time under a string key; dialog.HashTimeCache is the kept implementation.
 */
public abstract class TimeRecorder {
    /**
     * time comes first, then the key it is stored under.
     */
    public abstract void record(long time, String key);
}
