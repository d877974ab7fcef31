/*
 * Lets exposure tracking measure an item's view and focus or blur it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.carousel;

import android.view.View;

public interface ExposableItem {
  View getExposureView();

  void onBlurred();

  void onFocused();
}
