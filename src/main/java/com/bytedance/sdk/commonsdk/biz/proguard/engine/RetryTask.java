/*
 * Base class for periodic work that the caller drives by calling runWithBackoff again and again;
 * each call returns the time at which the task may next run. nextAllowedTime adds a wait to
 * lastTime. The wait is the default interval after a success, an entry from getBackoffIntervals
 * after failures, or nothing after forceRetry is set. With no usable network it returns now plus
 * 15 seconds instead, and it refreshes the shared network state in ProcessInfo at most every 2
 * seconds. Subclasses supply the work, the tag and the intervals.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.engine;

import android.app.Application;

import com.bytedance.sdk.commonsdk.biz.proguard.common.Logger2;
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkType;
import com.bytedance.sdk.commonsdk.biz.proguard.network.ProcessInfo;

import org.json.JSONException;

public abstract class RetryTask {
    public final EngineContext engine;
    public int failureCount;
    public volatile boolean forceRetry;
    public long lastTime;
    public boolean enabled;

    public RetryTask(EngineContext engineContext) {
        this.engine = engineContext;
    }

    public RetryTask(EngineContext engineContext, long lastTime) {
        this.engine = engineContext;
        this.lastTime = lastTime;
    }

    public abstract boolean doWork() throws JSONException;

    public abstract String getTag();

    public abstract long[] getBackoffIntervals();

    public abstract long getDefaultInterval();

    public final long nextAllowedTime() {
        long currentTimeMillis;
        long interval;
        Application application;
        SessionInfo sessionInfo = this.engine.session;
        // ScheduledRetry tasks whose session is inactive skip the network check and always wait
        // the default interval after lastTime.
        if (sessionInfo == null || sessionInfo.isActive() || !(this instanceof ScheduledRetry)) {
            application = this.engine.application;
            if (ProcessInfo.networkType == NetworkType.UNKNOWN) {
                ProcessInfo.networkType = ProcessInfo.detectNetworkType(application);
            }
            if (System.currentTimeMillis() - ProcessInfo.lastCheckTime > 2000) {
                ProcessInfo.networkType = ProcessInfo.detectNetworkType(application);
                ProcessInfo.lastCheckTime = System.currentTimeMillis();
            }
            // Without a network the time counts from now rather than lastTime, so the task is
            // polled again 15 s later.
            if (!ProcessInfo.networkType.isAvailable()) {
                return System.currentTimeMillis() + 15000;
            }
            // forceRetry also zeroes lastTime, so the result is 0 and the task is due at once.
            if (this.forceRetry) {
                this.forceRetry = false;
                this.lastTime = 0;
                interval = 0;
            } else {
                int i = this.failureCount;
                if (i > 0) {
                    long[] intervals = getBackoffIntervals();
                    // Failures cycle through the intervals. With {1000, 5000}, failure counts 1, 2
                    // and 3 give waits of 1000, 5000 and 1000.
                    interval = intervals[(i - 1) % intervals.length];
                } else {
                    interval = getDefaultInterval();
                }
            }
            currentTimeMillis = this.lastTime;
        } else {
            currentTimeMillis = this.lastTime;
            interval = getDefaultInterval();
        }
        return currentTimeMillis + interval;
    }

    public final long runWithBackoff() {
        long nextTime = nextAllowedTime();
        if (nextTime <= System.currentTimeMillis()) {
            boolean worked;
            try {
                try {
                    worked = doWork();
                } catch (Exception exception) {
                    Logger2.logError(exception);
                    worked = false;
                }
            } catch (Throwable throwable) {
                // Errors that are not Exceptions still record the time and count a failure before
                // they are rethrown.
                this.lastTime = System.currentTimeMillis();
                this.failureCount++;
                Logger2.log(getTag() + " worked:false", null);
                throw throwable;
            }
            this.lastTime = System.currentTimeMillis();
            if (worked) {
                this.failureCount = 0;
            } else {
                this.failureCount++;
            }
            Logger2.log(getTag() + " worked:" + worked, null);
            nextTime = nextAllowedTime();
        }
        return nextTime;
    }
}
