/*
 * Sends a verification for one event name through ToastUtils.sendVerify each time the RetryTask
 * schedule allows, 1000 ms apart after both success and failure. Consecutive failed sends are
 * counted here rather than by RetryTask, because doWork returns true whenever sendVerify returns.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.engine;

import com.apm.applog.AppLog;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.ToastUtils;

public final class RangersEventVerifier extends RetryTask {
    public final AppLog appLog;
    public final String eventName;
    public int consecutiveFailures = 0;
    public final EngineContext engine2;

    public RangersEventVerifier(EngineContext context, String str) {
        super(context);
        this.eventName = str;
        this.engine2 = context;
        this.appLog = AppLog.getInstance(context.config.getAppId());
    }

    @Override
    public final long[] getBackoffIntervals() {
        return new long[]{1000};
    }

    @Override
    public final String getTag() {
        return "RangersEventVerify";
    }

    @Override
    public final boolean doWork() {
        EngineContext h = this.engine2;
        String initialOffset = this.eventName;
        int cancel = !ToastUtils.sendVerify(h, null, initialOffset) ? this.consecutiveFailures + 1 : 0;
        this.consecutiveFailures = cancel;
        // The fourth failure in a row (count 4) disables Rangers event verification for this name.
        // The count keeps rising, so each later failure repeats the call.
        if (cancel > 3) {
            this.appLog.setRangersEventVerifyEnable(false, initialOffset);
        }
        return true;
    }

    @Override
    public final long getDefaultInterval() {
        return 1000;
    }
}
