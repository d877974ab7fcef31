/*
 * Specifies what a pull-to-refresh component such as RefreshHeader must provide: its View, its
 * SpinnerStyle and whether it handles horizontal drag. It also takes callbacks for initialization,
 * moving, release, animation start and finish, on top of the state changes it gets as an
 * OnStateChangedListener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.refresh;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

/**
 * Callbacks that take a LayoutProvider get the container layout. The others receive only sizes in
 * pixels and percentages.
 */
public interface RefreshComponent extends OnStateChangedListener {
    SpinnerStyle getSpinnerStyle();

    View getView();

    boolean isSupportHorizontalDrag();

    int onFinish(LayoutProvider layoutProvider, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /**
     * The kernel arrives typed as RefreshStyleMarker, which declares no methods, so nothing can be
     * called on it without a cast.
     */
    void onInitialized(RefreshStyleMarker kernel, int height, int maxDragHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(LayoutProvider layoutProvider, int height, int maxDragHeight);

    void onStartAnimator(LayoutProvider layoutProvider, int height, int maxDragHeight);

    void setPrimaryColors(int... colors);
}
