package com.bytedance.sdk.commonsdk.biz.proguard.v;

import com.library.net.view.CustomLoadingFragment;

/**
 * Runnables posted by views; kind 16 starts the dots of CustomLoadingFragment once laid out.
 */
public final class d implements Runnable {
    public final Object owner;
    public final int kind;

    public d(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16:
                ((CustomLoadingFragment) owner).loadingView.startAnimation();
                return;
            default:
        }
    }
}
