package com.bytedance.sdk.commonsdk.biz.proguard.logging;

/**
 * Receives each log event.
 */
public interface LogSink {
    /**
     * Receives the event object with its message and throwable.
     */
    void onEvent(LogEvent logEvent);
}
