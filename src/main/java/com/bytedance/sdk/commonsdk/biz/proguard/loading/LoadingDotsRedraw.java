/*
 * Hooks the loading animator's frames to the view: each new animated value calls invalidate, so
 * the view is drawn again for every frame.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.loading;

import android.animation.ValueAnimator;

import com.library.net.view.DYLoadingView;

/**
 * Redraws the loading dots on every animation frame.
 */
public final class LoadingDotsRedraw implements ValueAnimator.AnimatorUpdateListener {
    public final DYLoadingView view;
    public final int kind;

    public LoadingDotsRedraw(DYLoadingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
