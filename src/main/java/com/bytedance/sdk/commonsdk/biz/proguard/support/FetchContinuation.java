/*
 * Keeps the suspended state of ContentLoader.fetch: the resume point in label, the resumed value
 * in result and one saved local in saved0. invokeSuspend records the value and calls fetch again
 * with this object, so fetch continues from the stored label.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.ContinuationImpl;
import com.zalvoza.bbappyjjc.read.NoStackTraceException;

import java.io.FileNotFoundException;

public final class FetchContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object saved0;
    final ContentLoader outer;

    public FetchContinuation(ContentLoader $receiver, Continuation2 $completion) {
        super($completion);
        this.outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws NoStackTraceException, FileNotFoundException {
        this.result = $result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetch(null, this);
    }
}
