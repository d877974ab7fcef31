/*
 * Keeps the suspended state of BookSaveService.muxAv, with one saved local in saved0.
 * invokeSuspend records the resumed value and calls muxAv again with this object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.ContinuationImpl;

public final class MuxAvContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object saved0;
    final BookSaveService outer;

    public MuxAvContinuation(BookSaveService $receiver, Continuation2 $completion) {
        super($completion);
        this.outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.muxAv(this);
    }
}
