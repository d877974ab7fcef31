/*
 * Keeps the suspended state of BookSaveService.mergeToVideoByConfirm. On resumption it stores the
 * value, flags label and re-enters that method with this object. A completed result is boxed
 * before it is returned to the resumer.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.ContinuationImpl;
import com.bytedance.sdk.commonsdk.biz.proguard.intrinsics.CoroutineSingletons;
import com.bytedance.sdk.commonsdk.biz.proguard.result.StringCompanionObject;

public final class MergeToVideoContinuation extends ContinuationImpl {
    int label;
    Object result;
    final BookSaveService outer;

    public MergeToVideoContinuation(BookSaveService $receiver, Continuation2 $completion) {
        super($completion);
        this.outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        BookSaveService service = this.outer;
        BookSaveService instance = BookSaveService.instance;
        Object c = service.mergeToVideoByConfirm(this);
        // The suspension marker passes through unchanged; any other value is wrapped by
        // StringCompanionObject.box_impl. This differs from the other continuations here, which
        // return the re-entered method's result as is.
        return c == CoroutineSingletons.COROUTINE_SUSPENDED ? c : StringCompanionObject.box_impl(c);
    }
}
