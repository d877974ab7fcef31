/*
 * Handles uncaught exceptions. For each crash it asks an optional CrashFilter whether to report,
 * runs ThrowableProcessor once per registered hook, and hands the crash to the ConfigHolder
 * reporter. It then passes the crash on to the handlers in listeners and to defaultHandler. Each
 * step swallows its own failures so that this chaining, done in a finally block, still runs. A
 * crash inside the 20-second window returns before the try block, so it is neither reported nor
 * passed on.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crash2;

import android.content.Context;
import android.os.SystemClock;

import com.bytedance.sdk.commonsdk.biz.proguard.config.ConfigHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.core.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.core.CrashFilter;
import com.bytedance.sdk.commonsdk.biz.proguard.throwables.ThrowableProcessor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;
    /**
     * Called last in dispatchToHandlers, after every listener.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    public HashSet listeners;
    /**
     * Uptime in milliseconds of the last crash handled, used for the 20-second window.
     */
    public long lastCrashTime;
    public ConfigHolder reporter;

    /**
     * A listener that throws is skipped and the rest still run. HashSet gives no fixed order among
     * listeners. Any failure outside the loop, such as a null set, is swallowed by the outer
     * catch.
     */
    public final void dispatchToHandlers(Thread thread, Throwable th) {
        try {
            Iterator iterator2 = this.listeners.iterator();
            while (iterator2.hasNext()) {
                try {
                    ((Thread.UncaughtExceptionHandler) iterator2.next()).uncaughtException(thread, th);
                } catch (Throwable unused) {
                }
            }
            this.defaultHandler.uncaughtException(thread, th);
        } catch (Throwable unused2) {
        }
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        boolean shouldReport = true;
        // Crashes arriving within 20 seconds of the previous one are ignored.
        if (SystemClock.uptimeMillis() - this.lastCrashTime < 20000) {
            return;
        }
        // Wall-clock time is used as the report timestamp, while the throttle uses uptime.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            try {
                // Set before filtering, so even a filtered crash opens a new window. For example,
                // crashes at uptimes 100000 and 115000 differ by 15000, so the second is ignored.
                this.lastCrashTime = SystemClock.uptimeMillis();
                CrashFilter crashFilter = (CrashFilter) AppContext.handlerHolder.filter;
                if (crashFilter == null) {
                    shouldReport = true;
                } else {
                    try {
                        // If the filter throws, shouldReport stays true and the crash is reported.
                        shouldReport = crashFilter.shouldReport(th, thread);
                    } catch (Throwable unused) {
                    }
                }
                if (shouldReport) {
                    // ThrowableProcessor.process runs once per entry in hooks, for example twice
                    // for two entries.
                    Iterator it2 = ((List) AppContext.handlerHolder.hooks).iterator();
                    while (it2.hasNext()) {
                        it2.next();
                        try {
                            ThrowableProcessor.process(th);
                        } catch (Throwable unused2) {
                            Context context = AppContext.appContext;
                        }
                    }
                    if (shouldReport && this.reporter != null) {
                        this.reporter.reportJavaCrash(currentTimeMillis, thread, th);
                        "end dispose ".concat(String.valueOf(th));
                    }
                }
            } catch (Throwable unused3) {
                Context context = AppContext.appContext;
            }
        } finally {
            // Passing the crash on runs even when reporting throws.
            dispatchToHandlers(thread, th);
        }
    }
}
