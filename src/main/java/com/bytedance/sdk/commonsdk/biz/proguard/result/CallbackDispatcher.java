package com.bytedance.sdk.commonsdk.biz.proguard.result;

/**
 * Hands a result back to the screen in delegate; kind names the screen (28: the VIP purchase).
 */
public final class CallbackDispatcher {
    public final Object delegate;
    /**
     * Kept for the screen's callback to branch on; nothing in this class reads it.
     */
    public final int kind;

    public CallbackDispatcher(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
