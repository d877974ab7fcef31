/*
 * One carousel entry: the view type that selects its component, and the JSON bound to that
 * component.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.carousel;

import org.json.JSONObject;

public final class CarouselItem {
  public int viewType;
  public JSONObject data;

  public CarouselItem() {}

  public CarouselItem(int viewType, JSONObject data) {
    this.data = data;
    this.viewType = viewType;
  }
}
