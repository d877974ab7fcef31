/*
 * A base continuation for coroutines kept to the empty context. The constructor rejects any parent
 * continuation whose context is not EmptyCoroutineContext, and getContext always reports the empty
 * context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class RestrictedSuspendCoroutine extends ContinuationImpl {
    public RestrictedSuspendCoroutine(Continuation continuation2) {
        super(continuation2);
        // A null parent passes the check. The test compares by identity against the singleton
        // instance.
        if (continuation2 != null && continuation2.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.continuation.Continuation2
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
