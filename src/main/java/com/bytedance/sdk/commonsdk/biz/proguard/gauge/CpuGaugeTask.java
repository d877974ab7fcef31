/*
 * Runnable that dispatches on kind to one of two static CpuGaugeCollector methods, passing along
 * the stored collector and timer. Kind 0 calls a, and any other value calls b. Keeping the
 * arguments in fields lets the call run later, on whatever thread runs the task.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.gauge;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable {

    public final int kind;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector collector, Timer timer, int kind) {
        super();
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        Timer taskTimer = this.timer;
        CpuGaugeCollector taskCollector = this.collector;
        switch(taskKind) {
        case 0:
            CpuGaugeCollector.a(taskCollector, taskTimer);
            break;
        default:
            CpuGaugeCollector.b(taskCollector, taskTimer);
            break;
        }
    }
}
