/*
 * Pads every item by spacing on the left, right and bottom. Top padding is added only when
 * parent.a returns 0 for the item; otherwise top keeps what the superclass call left. Its exposure
 * methods do nothing and it reports no view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.carousel;

import android.graphics.Rect;
import android.view.View;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.cq implements ExposableItem {
  public int spacing;

  @Override
  public final void pv(Rect rect, View itemView, RecyclerView parent, RecyclerView.m state) {
    super.pv(rect, itemView, parent, state);
    rect.left = spacing;
    rect.right = spacing;
    rect.bottom = spacing;
    if (parent.a(itemView) == 0) {
      rect.top = spacing;
    }
  }

  @Override
  public final void onFocused() {}

  @Override
  public final View getExposureView() {
    return null;
  }

  @Override
  public final void onBlurred() {}
}
