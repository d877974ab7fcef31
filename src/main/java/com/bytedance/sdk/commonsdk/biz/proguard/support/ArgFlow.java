/*
 * Wraps an upstream Flow so that each collection passes through one of three collectors, chosen by
 * kind and given the stored argument. collect wraps the downstream collector and the argument, and
 * lets upstream drive that wrapper. A suspension marker from upstream goes straight back to the
 * caller.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.flow.Flow;
import com.bytedance.sdk.commonsdk.biz.proguard.flow.FlowCollector;
import com.bytedance.sdk.commonsdk.biz.proguard.intrinsics.CoroutineSingletons;
import com.zalvoza.bbappyjjc.read.BookSourceActivity;
import com.zalvoza.bbappyjjc.read.CacheActivity;
import com.zalvoza.bbappyjjc.read.ChangeBookSourceViewModel;

import kotlin.Unit;

public final class ArgFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final Object argument;

    /**
     * kind 0 expects a BookSourceActivity as argument, 1 a CacheActivity, and any other value a
     * ChangeBookSourceViewModel. A mismatch fails with ClassCastException only when collect runs.
     */
    public ArgFlow(Flow upstream, Object argument, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.argument = argument;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation2 continuation) {
        Object outcome;

        switch (this.kind) {
            case 0:
                outcome = this.upstream.collect(new EmitSource(collector, (BookSourceActivity) this.argument), continuation);
                break;
            case 1:
                outcome = this.upstream.collect(new CacheCollector(collector, (CacheActivity) this.argument), continuation);
                break;
            default:
                outcome = this.upstream.collect(new ChangeSourceCollector(collector, (ChangeBookSourceViewModel) this.argument), continuation);
        }

        // Returning the marker unchanged makes the caller suspend as well; a finished collection
        // is reported as Unit.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
