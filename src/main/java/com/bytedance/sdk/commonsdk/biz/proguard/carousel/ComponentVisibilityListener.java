/*
 * Receives a component when exposure tracking or the first bind focuses it, or when it is blurred.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.carousel;

import com.bytedance.sdk.commonsdk.biz.proguard.view.ChildView;

public interface ComponentVisibilityListener {
  void onComponentFocused(ChildView childView);

  void onComponentBlurred(ChildView childView);
}
