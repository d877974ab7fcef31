/*
 * Gives access to a floating view's container layout, the child view inside it and its
 * FxViewHolder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.floating;

import android.view.View;
import android.widget.FrameLayout;

import com.petterp.floatingx.view.FxViewHolder;

public interface FloatingContainer {
    View getChildView();

    FrameLayout getContainerView();

    FxViewHolder getViewHolder();
}
