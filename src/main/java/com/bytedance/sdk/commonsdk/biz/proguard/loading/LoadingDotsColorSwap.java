/*
 * Adds one to DYLoadingView's colorIndex each time the animator repeats. Starting or ending the
 * animation leaves the index as it is, so the colours change only if the animator repeats.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.library.net.view.DYLoadingView;

/**
 * Swaps the two dot colours after each pass of the loading animation.
 */
public final class LoadingDotsColorSwap extends AnimatorListenerAdapter {
    public final DYLoadingView view;
    public final int kind;

    public LoadingDotsColorSwap(DYLoadingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        view.colorIndex++;
    }
}
