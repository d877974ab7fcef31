package com.bytedance.sdk.commonsdk.biz.proguard.U9;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.library.net.view.DYLoadingView;

/**
 * Animator listeners; kind 0 makes DYLoadingView's two dots trade colours after each pass.
 */
public final class b extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public b(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (kind) {
            case 0:
                ((DYLoadingView) owner).colorIndex++;
                return;
            default:
        }
    }
}
