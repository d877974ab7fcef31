/*
 * Holds the paused state of an EmitSource.emit call between suspensions: the step reached, one
 * saved value and the result delivered on resume. outer points back at the EmitSource whose emit
 * is continued.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.ContinuationImpl;

public final class EmitSourceContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object saved0;
    final EmitSource outer;

    public EmitSourceContinuation(EmitSource $receiver, Continuation2 $completion) {
        super($completion);
        this.outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this object so it resumes from the stored label, result and saved0.
        return this.outer.emit(null, this);
    }
}
