/*
 * Links scroll tracking to one CarouselComponent, turning visible positions into callback calls
 * with the matching CarouselItem from that component's items.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.carousel;

import android.view.View;

import java.util.List;

public final class ItemExposureListener extends ScrollExposureListener {
  public final CarouselComponent component;

  public ItemExposureListener(CarouselComponent component, ExposureState exposureState) {
    this.component = component;
    scrollingDown = false;
    this.exposureState = exposureState;
  }

  @Override
  public final void onItemVisible(int position, View view) {
    CarouselComponent component = this.component;
    // Does nothing without a callback, for a negative position, or for a position past the
    // component's list, which can differ from the adapter's copy.
    if (component.exposureCallback != null && position >= 0) {
      List list = component.items;
      if (list == null || position >= list.size()) {
        return;
      }
      CarouselItem i = (CarouselItem) component.items.get(position);
      component.exposureCallback.onItemVisible(position, view, i);
    }
  }
}
