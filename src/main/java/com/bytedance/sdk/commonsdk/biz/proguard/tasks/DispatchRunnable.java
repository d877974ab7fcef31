package com.bytedance.sdk.commonsdk.biz.proguard.tasks;

import com.bytedance.sdk.commonsdk.biz.proguard.adevents.AdCallbackHub;
import com.bytedance.sdk.commonsdk.biz.proguard.cash.CashAuthHandler;

/**
 * Runs an answer on the thread of the view it is posted to. Kind 28, the only one the app posts:
 * the auth code Alipay gave binds the account of the hub's CashAuthHandler.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DispatchRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * kind is not checked: every run casts target to AdCallbackHub and its target to
     * CashAuthHandler, throwing if either differs.
     */
    @Override
    public final void run() {
        ((CashAuthHandler) ((AdCallbackHub) target).target).bind((String) value);
    }
}
