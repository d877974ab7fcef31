/*
 * Runnable that captures a GaugeManager, a session id and an ApplicationProcessState, and when run
 * passes them to one of two static GaugeManager methods. Kind 0 goes to d, and every other kind
 * goes to a. The arguments are fixed at construction, so the call uses the session and state given
 * when the task was made.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.gauge;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerTask implements Runnable {
    public final int kind;
    public final GaugeManager manager;
    public final String sessionId;
    public final ApplicationProcessState processState;

    public GaugeManagerTask(GaugeManager manager, String sessionId, ApplicationProcessState processState, int kind) {
        super();
        this.kind = kind;
        this.manager = manager;
        this.sessionId = sessionId;
        this.processState = processState;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        int taskKind = this.kind;
        GaugeManager gaugeManager = this.manager;
        ApplicationProcessState state = this.processState;
        String session = this.sessionId;
        switch(taskKind) {
        case 0:
            GaugeManager.d(gaugeManager, session, state);
            break;
        default:
            GaugeManager.a(gaugeManager, session, state);
            break;
        }
    }
}
