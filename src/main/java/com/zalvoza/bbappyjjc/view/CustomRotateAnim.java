package com.zalvoza.bbappyjjc.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The welfare page's treasure box wobble: each cycle swings the view 20 degrees to either side of
 * upright around its centre. One shared instance; callers set its duration and repeat count.
 */
public class CustomRotateAnim extends Animation {
    private static CustomRotateAnim rotateAnim;
    private int mWidth;
    private int mHeight;

    /**
     * Setting the duration or repeat count on this instance changes it for every view that runs
     * it.
     */
    public static CustomRotateAnim getCustomRotateAnim() {
        if (rotateAnim == null) {
            rotateAnim = new CustomRotateAnim();
        }
        return rotateAnim;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        mWidth = width;
        mHeight = height;
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // One sine period per cycle: 0 at the start, +20 at a quarter, 0 at half, -20 at three
        // quarters and 0 at the end. Each repeat starts and ends upright.
        float degrees = (float) (Math.sin(interpolatedTime * Math.PI * 2) * 20);
        t.getMatrix().setRotate(degrees, mWidth / 2f, mHeight / 2f);
    }
}
