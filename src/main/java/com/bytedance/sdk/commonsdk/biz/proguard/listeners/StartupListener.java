package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

/**
 * Told when the startup starts and stops, with the time of each.
 */
public interface StartupListener {
    /**
     * Each call takes a time; stop minus start gives the startup's length.
     */
    void notifyStart(long j);

    void notifyStop(long j);
}
