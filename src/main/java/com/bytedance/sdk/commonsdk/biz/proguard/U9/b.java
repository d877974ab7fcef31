package com.bytedance.sdk.commonsdk.biz.proguard.U9;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.library.net.view.DYLoadingView;

/**
 * Swaps the two dot colours after each pass of the loading animation.
 */
public final class b extends AnimatorListenerAdapter {
    public final DYLoadingView view;
    public final int kind;

    public b(DYLoadingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // colorIndex only grows. The view decides which colour a given value selects.
        view.colorIndex++;
    }
}
