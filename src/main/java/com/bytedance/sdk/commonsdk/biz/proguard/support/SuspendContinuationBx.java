/*
 * Suspension frame for ReaderRepository.fetchBook: invokeSuspend stores the resumed value, sets
 * the sign bit of label and calls fetchBook again with null arguments, false and itself.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.ContinuationImpl;
import com.bytedance.sdk.commonsdk.biz.proguard.intrinsics.CoroutineSingletons;
import com.bytedance.sdk.commonsdk.biz.proguard.results.ResultFactory;

public final class SuspendContinuationBx extends ContinuationImpl {
    Object stateA;
    Object stateB;
    Object stateC;
    Object stateD;
    Object stateE;
    int label;
    Object result;
    final ReaderRepository owner;

    public SuspendContinuationBx(ReaderRepository readerRepository, Continuation2 continuation) {
        super(continuation);
        owner = readerRepository;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object boxImpl;
        Object fetched = owner.fetchBook(null, null, false, this);
        // The suspension marker is passed back unwrapped so the caller suspends too; any other
        // value is wrapped by ResultFactory.box_impl before it is returned.
        if (fetched == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetched;
        }
        boxImpl = ResultFactory.box_impl(fetched);
        return boxImpl;
    }
}
