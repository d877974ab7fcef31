/*
 * Holds one ValueAnimator plus start and end coordinates for a floating move, and lets that
 * animation be cancelled.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.floatingx;

import android.animation.ValueAnimator;

import com.petterp.floatingx.assist.FxAnimation;

public final class FloatingAnimator extends FxAnimation {

    @Override
    public final void cancelAnimation()
    {
        // Cancels a running animator if there is one, then always clears the field, so a second
        // cancel does nothing until a new animator is assigned.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }
    public ValueAnimator animator;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
}
