/*
 * Animates a crop image view toward a target offset, and optionally a target angle, over a
 * caller-given duration by reposting itself each frame. Position follows a cubic ease-out of
 * elapsed time, while rotation uses easeInOutCubic about the centre of r. The chain stops when the
 * duration is reached, when h(a_4) returns true, or when the weakly held view has been collected.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crop;

import android.graphics.RectF;

import com.yalantis.ucrop.view.CropImageView;

import java.lang.ref.WeakReference;

import com.bytedance.sdk.commonsdk.biz.proguard.util4.ArrayIterators;

public final class CropZoomAnimation implements Runnable {
    public final float startAngle;
    public final boolean skipRotation;
    public final float startY;
    public final float targetAngle;
    public final float targetX;
    public final float targetY;
    public final long duration;
    public final long startTime;
    public final float startX;
    public final WeakReference viewRef;

    public CropZoomAnimation(CropImageView cropImageView, long j, float f, float f2, float f3, float f4, float f5, float f6, boolean z) {
        this.viewRef = new WeakReference(cropImageView);
        this.duration = j;
        this.startTime = System.currentTimeMillis();
        this.startX = f;
        this.startY = f2;
        this.targetX = f3;
        this.targetY = f4;
        this.startAngle = f5;
        this.targetAngle = f6;
        this.skipRotation = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropImageView cropImageView = (CropImageView) this.viewRef.get();
        if (cropImageView == null) {
            return;
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - this.startTime;
        float f = this.duration;
        float fMin = Math.min(f, jCurrentTimeMillis);
        // Cubic ease-out of the elapsed fraction.
        float f2 = fMin / f - 1.0f;
        // Example: halfway through, f2 is -0.5 and f3 is 1 - 0.125 = 0.875, so 87.5% of targetX
        // and targetY is reached; at the end f3 is 1.
        float f3 = f2 * f2 * f2 + 1.0f;
        float f4 = this.targetX * f3;
        float f5 = this.targetY * f3;
        float fEaseInOutCubic = ArrayIterators.easeInOutCubic(fMin, this.targetAngle, f);
        // With a duration of 0, fMin / f is NaN but fMin < f is false, so nothing is applied.
        if (fMin < f) {
            float[] fArr = cropImageView.b_3;
            // e gets the eased offset minus how far b_3 has already moved from startX and startY,
            // so each frame passes only the remaining difference.
            cropImageView.e(f4 - (fArr[0] - this.startX), f5 - (fArr[1] - this.startY));
            if (!this.skipRotation) {
                float f6 = this.startAngle + fEaseInOutCubic;
                RectF rectF = cropImageView.r;
                cropImageView.k(f6, rectF.centerX(), rectF.centerY());
            }
            if (cropImageView.h(cropImageView.a_4)) {
                return;
            }
            cropImageView.post(this);
        }
    }
}
