/*
 * Runnable that stores a MemoryGaugeCollector and a Timer and later hands both to a static
 * collector method. Kind 0 selects a, and any other value selects b, so only 0 is special. The
 * call runs on whatever thread executes the task.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.gauge;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class MemoryGaugeTask implements Runnable {
    public final int kind;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryGaugeTask(MemoryGaugeCollector collector, Timer timer, int kind) {
        super();
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        int taskKind = this.kind;
        Timer taskTimer = this.timer;
        MemoryGaugeCollector memoryGaugeCollector = this.collector;
        switch(taskKind) {
        case 0:
            MemoryGaugeCollector.a(memoryGaugeCollector, taskTimer);
            break;
        default:
            MemoryGaugeCollector.b(memoryGaugeCollector, taskTimer);
            break;
        }
    }
}
