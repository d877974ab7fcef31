package com.bytedance.sdk.commonsdk.biz.proguard.F8;

import android.animation.ValueAnimator;

import com.library.net.view.DYLoadingView;

/**
 * Redraws the loading dots on every animation frame.
 */
public final class c implements ValueAnimator.AnimatorUpdateListener {
    public final DYLoadingView view;
    public final int kind;

    public c(DYLoadingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // kind is never read, so every frame redraws the whole view.
        view.invalidate();
    }
}
