package com.bytedance.sdk.commonsdk.biz.proguard.AppConfig;

import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.CallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.zalvoza.bbappyjjc.activity.HomeActivity;

/**
 * Work posted with a delay; kind picks what runs, and owner must be the type that kind casts it to:
 * 29 HomeActivity.
 */
public final class DelayedTask implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds other than 29 do nothing. For kind 29, an owner that is not a HomeActivity fails
        // with ClassCastException when the task runs, not when it is posted.
        switch (this.kind) {
            case 29:
                // The home screen's popups: once the switch config is known, CallbackHandler queues
                // the recommend and daily tip popups it enables and then the version check.
                RepositoryHolder.repository.fetchSwitchConfig(new CallbackHandler(5, PopupHolder.dialogs, (HomeActivity) this.owner), false);
                return;
            default:
                return;
        }
    }
}
