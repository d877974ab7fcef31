/*
 * Rotates a crop image view over a fixed 200 ms by reposting itself to the view each frame, easing
 * from startAngle by totalAngle, and finishes by calling setImageToWrapCropBounds(true). The view
 * is held through a WeakReference, so once it has been collected, run returns and the chain stops.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crop;

import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.lang.ref.WeakReference;

import com.bytedance.sdk.commonsdk.biz.proguard.util4.ArrayIterators;

public final class CropRotateAnimation implements Runnable {
    public final float centerX;
    public final float centerY;
    public final long duration;
    public final long startTime;
    public final float startAngle;
    public final float totalAngle;
    public final WeakReference viewRef;

    public CropRotateAnimation(GestureCropImageView gestureCropImageView, float f, float f2, float f3, float f4) {
        this.viewRef = new WeakReference(gestureCropImageView);
        this.startTime = System.currentTimeMillis();
        this.duration = 200L;
        this.startAngle = f;
        this.totalAngle = f2;
        this.centerX = f3;
        this.centerY = f4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropImageView cropImageView = (CropImageView) this.viewRef.get();
        if (cropImageView == null) {
            return;
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - this.startTime;
        float f = this.duration;
        // Elapsed time is clamped to duration, so easeInOutCubic never receives a time past 200.
        float fMin = Math.min(f, jCurrentTimeMillis);
        float fEaseInOutCubic = ArrayIterators.easeInOutCubic(fMin, this.totalAngle, f);
        if (fMin < f) {
            cropImageView.k(this.startAngle + fEaseInOutCubic, this.centerX, this.centerY);
            cropImageView.post(this);
        } else {
            cropImageView.setImageToWrapCropBounds(true);
        }
    }
}
