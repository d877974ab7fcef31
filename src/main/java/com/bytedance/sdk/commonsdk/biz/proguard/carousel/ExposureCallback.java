/*
 * Receives scroll, visibility and end-of-list events forwarded for a CarouselComponent by its
 * exposure listener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.carousel;

import android.view.View;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

public interface ExposureCallback {
  void onReachEnd();

  void onScrolled(int dx, int dy);

  void onItemVisible(int position, View itemView, CarouselItem item);

  void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
