package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.app.Activity;

/**
 * Runnables posted by screens; kind picks the work. Kind 14 is BaseActivity.finishDelayed.
 */
public final class C implements Runnable {
    public final Object owner;
    public final int kind;

    public C(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
                ((Activity) owner).finish();
                return;
            default:
        }
    }
}
