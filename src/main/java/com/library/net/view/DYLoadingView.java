/*
 * Draws two dots that move apart and back in a loop, driven by a 700 ms repeating ValueAnimator
 * started in the constructor. onDraw reads the animator's value to place, size and fade both dots
 * around the centre saved by onSizeChanged, and colorIndex decides which of two fixed colours each
 * dot gets.
 */
package com.library.net.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingDotsRedraw;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingDotsColorSwap;

/**
 * <pre>
 *   desc   : 双色圆点加载View
 * </pre>
 */
public class DYLoadingView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ValueAnimator animator;
    public final float dotRadius;
    public float centerX;
    public float centerY;
    public int colorIndex;
    public static final int DEFAULT_STATE = 0;

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels, e.g. 12 px at density 2.
        this.dotRadius = 6 * this.getResources().getDisplayMetrics().density;
        this.animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        this.animator.setDuration(700L);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.animator.addListener(new LoadingDotsColorSwap(this, 0));
        this.animator.addUpdateListener(new LoadingDotsRedraw(this, 2));
        this.animator.start();
    }

    public final void drawDot(Canvas canvas, float centerX, float centerY, float radius, float progress, int color) {
        Paint dotPaint = this.paint;
        dotPaint.setColor(color);
        // Alpha is 127 at progress 0 or 1 and 255 at 0.5, so the dots are most opaque when
        // farthest apart.
        dotPaint.setAlpha((int)((0.5F + 0.5F * Math.abs((float)Math.sin(progress * Math.PI))) * (float)255));
        canvas.drawCircle(centerX, centerY, radius, dotPaint);
    }

    public final void startAnimation() {
        this.animator.start();
    }

    /**
     * cancel stops at the current value; startAnimation restarts from 0.
     */
    public final void stopAnimation() {
        this.animator.cancel();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.animator.cancel();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float progress = (Float)this.animator.getAnimatedValue();
        // offset is a quarter of the width: with w=200, centerX is 100, and at progress 0.5 the
        // first dot sits at 150 and the second at 50, meeting at 100 at progress 0 and 1.
        float offset = this.centerX * 0.5F;
        float leftCenterX = this.centerX + offset * (float)Math.sin((float)(Math.PI * (double)progress));
        float rightCenterX = this.centerX - offset * (float)Math.sin((float)(Math.PI * (double)progress));
        // Radius runs from 80% of dotRadius at the ends of a cycle to 100% at the midpoint, e.g.
        // 9.6 to 12 px at density 2.
        float dotRadius = this.dotRadius * (0.8F + 0.2F * Math.abs((float)Math.sin(Math.PI * (double)progress)));
        // Even colorIndex gives the first dot the first colour; odd swaps the pair.
        this.drawDot(canvas, leftCenterX, this.centerY, dotRadius, progress, this.colorIndex % 2 == 0 ? -119735 : -15444993);
        this.drawDot(canvas, rightCenterX, this.centerY, dotRadius, progress, this.colorIndex % 2 == 0 ? -15444993 : -119735);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Until the first size change both centres are 0, so the dots draw at the top-left corner.
        this.centerX = (float)w / 2.0F;
        this.centerY = (float)h / 2.0F;
    }
}
