package com.bytedance.sdk.commonsdk.biz.proguard.logging;

/**
 * One log event: its message and the throwable it reports, if any.
 */
public final class LogEvent {
    public String message;
    /**
     * Null when the event carries no throwable.
     */
    public Throwable throwable;
}
