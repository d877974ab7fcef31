/*
 * Suspension frame for FlowEmitter.emit: invokeSuspend keeps the resumed result, sets the sign bit
 * of label and calls emit again with null and itself, returning what emit returns.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    Object stateA;
    Object stateB;
    Object result;
    int label;
    final FlowEmitter owner;

    public EmitContinuation(FlowEmitter emitter, Continuation2 continuation) {
        super(continuation);
        owner = emitter;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
