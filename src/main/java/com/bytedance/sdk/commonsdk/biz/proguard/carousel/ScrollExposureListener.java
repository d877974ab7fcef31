/*
 * Tracks which carousel items have been shown and which one holds focus. Scroll events report
 * visible positions through onItemVisible and record direction. When the state becomes 0, the
 * listener reports the range since the last check and focuses the item at least 60 percent visible
 * whose center is nearest a reference line. It may also signal the end of the list. Both callbacks
 * cast this to ItemExposureListener, so any other subclass fails with ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.carousel;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.component.widget.recycler.h;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ScrollExposureListener extends RecyclerView.rl {
  public boolean scrollingDown;
  public ExposureState exposureState;
  /**
   * Last position reported as visible. The next reported range starts from it.
   */
  public int visibleIndex;

  /**
   * Same test as ExposureState.isVisibleEnough, but at 50 percent and tolerant of null. For
   * example, 149 visible px of 300 gives 49 and fails.
   */
  public static boolean isHalfVisible(View view) {
    if (view == null) {
      return false;
    }
    Rect rect = new Rect();
    if (view.getLocalVisibleRect(rect) && view.getVisibility() == 0) {
      Rect rect2 = new Rect();
      if (view.getLocalVisibleRect(rect2) && view.getMeasuredHeight() > 0) {
        return (rect2.height() * 100) / view.getMeasuredHeight() >= 50;
      }
    }
    return false;
  }

  public abstract void onItemVisible(int i, View view);

  @Override
  public final void pv(RecyclerView recyclerView, int newState) {
    super.pv(recyclerView, newState);
    h layoutManager = (h) recyclerView.getLayoutManager();
    if (newState == 0) {
      int lastPosition = layoutManager.kq();
      // Example: visibleIndex is 2 and last position 5 is only 40 percent shown. i becomes 4,
      // positions 2 to 4 are reported, and visibleIndex ends at 4. If visibleIndex is above i, the
      // range runs up to visibleIndex instead.
      int min = Math.min(this.visibleIndex, lastPosition);
      int i = lastPosition;
      if (!isHalfVisible(layoutManager.av(lastPosition))) {
        i = lastPosition - 1;
      }
      int max = Math.max(0, Math.max(i, this.visibleIndex));
      while (min <= max) {
        onItemVisible(min, layoutManager.av(min));
        min++;
      }
      this.visibleIndex = i;
      int itemCount = layoutManager.lw();
      ExposureState exposureState = this.exposureState;
      exposureState.getClass();
      h scrollLayoutManager = null;
      if (recyclerView.getLayoutManager() instanceof h) {
        scrollLayoutManager = (h) recyclerView.getLayoutManager();
      }
      if (scrollLayoutManager != null) {
        int position = scrollLayoutManager.wo();
        int endPosition = scrollLayoutManager.kq();
        // Insertion order keeps candidates by position, so on equal distances the strict
        // comparison below keeps the lower position.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        while (position <= endPosition) {
          RecyclerView.c holder = recyclerView.eh(position);
          if (holder instanceof ExposableItem) {
            ExposableItem exposableItem = (ExposableItem) holder;
            View exposureView = exposableItem.getExposureView();
            if (exposureView != null && ExposureState.isVisibleEnough(exposureView)) {
              linkedHashMap.put(position, exposableItem);
            }
          }
          position++;
        }
        int minDistance = Integer.MAX_VALUE;
        ExposableItem closestItem = null;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
          View exposureView2 = ((ExposableItem) entry.getValue()).getExposureView();
          Context context = exposureView2.getContext();
          // Reference line the item centers are compared against
          int referenceY = (int) (context.getResources().getDisplayMetrics().heightPixels / 2.3);
          int[] location = new int[2];
          exposureView2.getLocationOnScreen(location);
          // Example: with a 2300 px screen height the reference is 1000, so a 300 px item at y 900
          // has its center at 1050 and is 50 away.
          int abs = Math.abs(
                  ((exposureView2.getHeight() / 2) + location[1]) - referenceY);
          if (abs < minDistance) {
            closestItem = (ExposableItem) entry.getValue();
            ((Integer) entry.getKey()).getClass();
            minDistance = abs;
          }
        }
        ExposableItem previousItem = exposureState.currentItem;
        // On a change, the previous item is blurred and replaced, possibly by null when nothing
        // qualifies. onFocused then fires for the current item even if it is unchanged.
        if (previousItem != closestItem) {
          if (previousItem != null) {
            previousItem.onBlurred();
          }
          exposureState.currentItem = closestItem;
        }
        ExposableItem focusedItem = exposureState.currentItem;
        if (focusedItem != null) {
          focusedItem.onFocused();
        }
      }
      // Example: with 6 items, i is 5 and the last scroll had positive dy, so onReachEnd fires. A
      // one-item list fires it on every state-0 change.
      if ((i == itemCount - 1 && this.scrollingDown) || itemCount == 1) {
        ItemExposureListener itemExposureListener = (ItemExposureListener) this;
        ExposureCallback exposureCallback = itemExposureListener.component.exposureCallback;
        if (exposureCallback != null) {
          exposureCallback.onReachEnd();
        }
      }
    }
    ItemExposureListener itemExposureListener2 = (ItemExposureListener) this;
    ExposureCallback exposureCallback2 = itemExposureListener2.component.exposureCallback;
    if (exposureCallback2 != null) {
      exposureCallback2.onScrollStateChanged(recyclerView, newState);
    }
  }

  @Override
  public final void pv(RecyclerView recyclerView, int dx, int dy) {
    super.pv(recyclerView, dx, dy);
    // Only with a dy of 0 does visibleIndex restart at wo() and report up to the last position
    // that is at least half visible.
    if (dy == 0) {
      h layoutManager = (h) recyclerView.getLayoutManager();
      this.visibleIndex = layoutManager.wo();
      int lastPosition = layoutManager.kq();
      int max = Math.max(0, Math.max(!isHalfVisible(layoutManager.av(lastPosition)) ? lastPosition - 1 : lastPosition, this.visibleIndex));
      for (int i = this.visibleIndex; i <= max; i++) {
        onItemVisible(i, layoutManager.av(i));
      }
    }
    // A dy of 0 also clears scrollingDown, which the end-of-list check reads.
    this.scrollingDown = dy > 0;
    ExposureState exposureState = this.exposureState;
    ExposableItem exposableItem = exposureState.currentItem;
    if (exposableItem != null && exposableItem.getExposureView() != null) {
      // Blurs the focused item once it falls under 60 percent but keeps it as currentItem, so the
      // next state-0 pass blurs it again only if focus moves.
      if (!ExposureState.isVisibleEnough(exposureState.currentItem.getExposureView())) {
        exposureState.currentItem.onBlurred();
      }
    }
    ItemExposureListener itemExposureListener = (ItemExposureListener) this;
    ExposureCallback exposureCallback = itemExposureListener.component.exposureCallback;
    if (exposureCallback != null) {
      exposureCallback.onScrolled(dx, dy);
    }
  }
}
