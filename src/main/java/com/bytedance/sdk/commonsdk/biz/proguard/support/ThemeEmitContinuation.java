/*
 * Keeps the suspended state of ThemeCollector.emit, with one saved local. invokeSuspend records
 * the resumed value and re-enters emit with this object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.ContinuationImpl;

public final class ThemeEmitContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object saved0;
    final ThemeCollector outer;

    public ThemeEmitContinuation(ThemeCollector $receiver, Continuation2 $completion) {
        super($completion);
        this.outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
