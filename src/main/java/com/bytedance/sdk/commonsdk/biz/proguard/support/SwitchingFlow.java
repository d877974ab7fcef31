/*
 * Wraps an upstream Flow and, on each collect, puts one of three collectors between it and the
 * downstream collector, chosen by kind. Upstream then emits through that collector. A suspension
 * marker is returned as is so the caller suspends; otherwise the result is Unit.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.flow.CollectorAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.flow.Flow;
import com.bytedance.sdk.commonsdk.biz.proguard.flow.FlowCollector;
import com.bytedance.sdk.commonsdk.biz.proguard.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SwitchingFlow implements Flow {
    public final int kind;
    public final Flow upstream;

    public SwitchingFlow(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation2 continuation) {
        Object outcome;
        // kind 0 uses MapCollector and 1 uses ThemeCollector. Every other value, negative ones
        // included, falls to CollectorAdapter.
        int fun = this.kind;
        Flow upstream = this.upstream;
        switch (fun) {
            case 0:
                outcome = upstream.collect(new MapCollector(collector), continuation);
                break;
            case 1:
                outcome = upstream.collect(new ThemeCollector(collector), continuation);
                break;
            default:
                outcome = upstream.collect(new CollectorAdapter(collector), continuation);
        }

        // Passing the marker through lets the caller suspend; any completed collection is reported
        // as Unit.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
