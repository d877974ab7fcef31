/*
 * Keeps the suspended state of ContentLoader.sync, including three saved locals. invokeSuspend
 * stores the resumed value, flags label and calls sync again with this object so it resumes from
 * the stored label.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.ContinuationImpl;
import com.zalvoza.bbappyjjc.read.NoStackTraceException;
import com.zalvoza.bbappyjjc.read.WebDavException;

public final class SyncContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object saved0;
    Object saved1;
    Object saved2;
    final ContentLoader outer;

    public SyncContinuation(ContentLoader $receiver, Continuation2 $completion) {
        super($completion);
        this.outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws NoStackTraceException, WebDavException {
        this.result = $result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.sync(null, this);
    }
}
