/*
 * Holds the suspended state of BookSaveService.copyToAlbum. invokeSuspend stores the resumed value
 * and re-enters that method with this object so it continues from the saved point.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2;
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.ContinuationImpl;

public final class CopyToAlbumContinuation extends ContinuationImpl {
    /**
     * label keeps the resume point; invokeSuspend sets its sign bit before each re-entry.
     */
    int label;
    Object result;
    final BookSaveService outer;

    public CopyToAlbumContinuation(BookSaveService $receiver, Continuation2 $completion) {
        super($completion);
        this.outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.copyToAlbum(null, null, this);
    }
}
