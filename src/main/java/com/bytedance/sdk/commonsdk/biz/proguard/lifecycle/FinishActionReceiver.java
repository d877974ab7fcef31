/*
 * Acts on a received broadcast by kind. Only kind 3 does anything: it casts the owner to Activity
 * and finishes it. Every other kind ignores the intent. The owner is cast only when a broadcast
 * arrives, so a kind 3 receiver must be built with an Activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receivers owned by a screen; kind 3 closes BaseActivity on the "finish_action" broadcast.
 */
public final class FinishActionReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public FinishActionReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 3:
                ((Activity) owner).finish();
                return;
            default:
        }
    }
}
