package com.bytedance.sdk.commonsdk.biz.proguard.F8;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animator update listeners; kind 2 redraws DYLoadingView on every frame.
 */
public final class c implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public c(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 2:
                ((View) owner).invalidate();
                return;
            default:
        }
    }
}
