/*
 * Forwards each LogEvent's message and throwable to an ILogger. Events are dropped silently when
 * the logger given to the constructor is null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import com.bytedance.applog.ILogger;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogSink;

public final class LogAdapter implements LogSink {
    public final ILogger logger;

    public LogAdapter(ILogger logger) {
        this.logger = logger;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.logging.LogSink
    public final void onEvent(LogEvent logEvent) {
        ILogger iLogger = this.logger;
        if (iLogger != null) {
            iLogger.log(logEvent.message, logEvent.throwable);
        }
    }
}
