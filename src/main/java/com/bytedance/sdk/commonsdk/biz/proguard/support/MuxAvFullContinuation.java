/*
 * Keeps the suspended state of BookSaveService.muxAvFull across resumptions: two saved ints and
 * three saved objects besides label and result. invokeSuspend records the value, flags label and
 * re-enters muxAvFull with this object, so that method restores its locals from these fields.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.ContinuationImpl;
import com.zalvoza.bbappyjjc.read.WebDavException;

public final class MuxAvFullContinuation extends ContinuationImpl {
    int label;
    Object result;
    int savedInt0;
    int savedInt1;
    Object saved0;
    Object saved1;
    Object saved2;
    final BookSaveService outer;

    public MuxAvFullContinuation(BookSaveService $receiver, Continuation2 $completion) {
        super($completion);
        this.outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws WebDavException {
        this.result = $result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.muxAvFull(null, this);
    }
}
