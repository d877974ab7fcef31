package com.bytedance.sdk.commonsdk.biz.proguard.carousel;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

/**
 * Called for a partial rebind whose payload matches the adapter's updateKey.
 */
public interface ItemUpdateListener {
  void onItemUpdate(RecyclerView.c holder, int position);
}
