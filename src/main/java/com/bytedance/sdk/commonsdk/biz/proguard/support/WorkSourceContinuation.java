/*
 * Keeps the suspended state of WorkSource.onEmit, with one saved local. invokeSuspend stores the
 * resumed value, flags label and re-enters onEmit with this object in place of its six other
 * arguments.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.ContinuationImpl;

public final class WorkSourceContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object saved0;
    final WorkSource outer;

    public WorkSourceContinuation(WorkSource $receiver, Continuation2 $completion) {
        super($completion);
        this.outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.onEmit(null, null, null, null, null, null, this);
    }
}
