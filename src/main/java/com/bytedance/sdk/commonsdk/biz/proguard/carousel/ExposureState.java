/*
 * Remembers the focused item and judges whether a view is at least 60 percent visible.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.carousel;

import android.graphics.Rect;
import android.view.View;

public final class ExposureState {
  public ExposableItem currentItem;

  public static boolean isVisibleEnough(View view) {
    Rect rect = new Rect();
    if (view.getLocalVisibleRect(rect) && view.getVisibility() == View.VISIBLE) {
      Rect rect2 = new Rect();
      if (view.getLocalVisibleRect(rect2) && view.getMeasuredHeight() > 0) {
        // Integer percent: 120 of 200 px gives 60 and passes, while 119 gives 59 and fails.
        return (rect2.height() * 100) / view.getMeasuredHeight() >= 60;
      }
    }
    return false;
  }
}
