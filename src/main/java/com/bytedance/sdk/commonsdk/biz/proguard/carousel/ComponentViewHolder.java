/*
 * Ties a created component to its holder and forwards focus and blur from exposure tracking to the
 * adapter's componentListener. The listener is read at call time, so one set after creation still
 * receives them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.carousel;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.view.ChildView;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;

public final class ComponentViewHolder extends RecyclerView.c implements ExposableItem {
  public final ComponentAdapter adapter;
  public ChildView component;

  public ComponentViewHolder(ComponentAdapter componentAdapter, View view) {
    super(view);
    this.adapter = componentAdapter;
  }

  @Override
  public final void onBlurred() {
    ComponentVisibilityListener componentVisibilityListener = this.adapter.componentListener;
    if (componentVisibilityListener != null) {
      componentVisibilityListener.onComponentBlurred(component);
    }
  }

  @Override
  public final View getExposureView() {
    // This is the view that ExposureState measures to decide visibility.
    return component.getView();
  }

  @Override
  public final void onFocused() {
    ComponentVisibilityListener componentVisibilityListener = this.adapter.componentListener;
    if (componentVisibilityListener != null) {
      componentVisibilityListener.onComponentFocused(component);
    }
  }
}
