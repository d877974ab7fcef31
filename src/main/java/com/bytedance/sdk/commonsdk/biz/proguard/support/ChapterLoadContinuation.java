/*
 * Carries one paused ChapterSource.load call between suspensions. Its fields keep the step
 * reached, the value it resumes with and two saved values, and invokeSuspend hands this same
 * object back to load so it can continue.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.ContinuationImpl;

public final class ChapterLoadContinuation extends ContinuationImpl {
    Object stateA;
    Object stateB;
    int label;
    Object result;
    final ChapterSource owner;

    public ChapterLoadContinuation(ChapterSource chapterSource, Continuation2 continuation) {
        super(continuation);
        owner = chapterSource;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
