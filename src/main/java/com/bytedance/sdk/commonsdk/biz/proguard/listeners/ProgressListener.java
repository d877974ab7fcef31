package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

/**
 * Told when a task starts and as its progress moves on.
 */
public interface ProgressListener {
    void notifyProgress(long j, long j2);

    void notifyStart();
}
