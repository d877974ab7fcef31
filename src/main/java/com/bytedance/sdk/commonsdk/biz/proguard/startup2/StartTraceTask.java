/*
 * Runnable that defers one of four static AppStartTrace calls, chosen by an action code fixed at
 * construction. Codes 0, 1 and 2 map to e, c and d, and any other value falls to b. The stored
 * trace is passed to the chosen call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup2;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class StartTraceTask implements Runnable {
    public final int action;
    public final AppStartTrace trace;

    public StartTraceTask(AppStartTrace appStartTrace, int action) {
        this.action = action;
        this.trace = appStartTrace;
    }

    @Override
    public final void run() {
        int i = this.action;
        AppStartTrace appStartTrace = this.trace;
        switch (i) {
            case 0:
                AppStartTrace.e(appStartTrace);
                return;
            case 1:
                AppStartTrace.c(appStartTrace);
                return;
            case 2:
                AppStartTrace.d(appStartTrace);
                return;
            default:
                AppStartTrace.b(appStartTrace);
                return;
        }
    }
}
