/*
 * Keeps the suspended state of ContentLoader.load between resumptions. invokeSuspend saves the
 * resumed value in result, flags label and calls load again with this object. load reads these
 * fields back to pick up where it stopped; it keeps no extra locals here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.ContinuationImpl;
import com.zalvoza.bbappyjjc.read.NoStackTraceException;
import com.zalvoza.bbappyjjc.read.ObjectNotFoundException;

import java.io.UnsupportedEncodingException;

public final class LoadContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ContentLoader outer;

    public LoadContinuation(ContentLoader $receiver, Continuation2 $completion) {
        super($completion);
        this.outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws NoStackTraceException, ObjectNotFoundException, UnsupportedEncodingException {
        this.result = $result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }
}
