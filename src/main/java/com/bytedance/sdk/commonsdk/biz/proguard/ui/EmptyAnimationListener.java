/*
 * Makes the start and repeat callbacks final no-ops, so subclasses implement only onAnimationEnd.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.view.animation.Animation;

/**
 * 空的监听
 */
public abstract class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
