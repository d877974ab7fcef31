/*
 * Provides a pull-to-refresh header for SmartRefreshLayout, built entirely in code as a centered
 * vertical layout with a fixed text label above a circular progress image. onStartAnimator starts
 * an endless rotation of the image, and onFinish cancels it and returns how long the header stays
 * before closing. The label and image do not change with drag progress or state; the drag, color
 * and state callbacks are empty.
 */
package com.zalvoza.bbappyjjc.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.zalvoza.bbappyjjc.R;

public class BaseHeader extends LinearLayout implements RefreshHeader {
    /**
     * Created once in initView and reused for every refresh.
     */
    private ObjectAnimator animator;
    private ImageView progress;

    /**
     * All three constructors end in initView, so the views exist whether the header is created in
     * code or inflated.
     */
    public BaseHeader(Context context) {
        this(context, null);
    }

    public BaseHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);

        TextView textView = new TextView(getContext());
        textView.setText("下拉刷新上拉加载");
        // The color comes from the night-mode text color resource, whatever the current theme is.
        textView.setTextColor(getContext().getColor(R.color.main_text_color_night));
        textView.setTextSize(14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The margin and size values here are dp amounts passed through DensityUtils.dp2px with
        // the view's context.
        textParams.setMargins(0, DensityUtils.dp2px(getContext(), 12), 0, 0);
        textView.setLayoutParams(textParams);

        addView(textView, textParams);

        progress = new ImageView(getContext());
        progress.setImageResource(R.drawable.ic_progress_circle);

        // A 26 by 26 square, with 10 above it and 8 below.
        LayoutParams imageParams = new LayoutParams(DensityUtils.dp2px(getContext(), 26), DensityUtils.dp2px(getContext(), 26));
        imageParams.setMargins(0, DensityUtils.dp2px(getContext(), 10), 0, DensityUtils.dp2px(getContext(), 8));
        progress.setLayoutParams(imageParams);

        addView(progress, imageParams);

        // Linear, infinite and 2000 ms per turn, so the image turns at a steady 180 degrees per
        // second; after 500 ms it is at 90 degrees.
        animator = ObjectAnimator.ofFloat(progress, "rotation", 0, 360);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(2000);
    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        return com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale;
    }



    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }


    @Override
    public boolean isSupportHorizontalDrag() {
        // The header reacts only to vertical pulling.
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }


    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
        // Each start begins again at 0 degrees, since the animator's range is fixed at 0 to 360.
        animator.start();
    }


    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
        // cancel leaves the image at its current angle; for example, canceled 2500 ms in, it stays
        // at 90 degrees until the next start.
        animator.cancel();
        // The refresh layout waits this many milliseconds, here 500, before closing the header.
        return 500;
    }


    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }


    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
