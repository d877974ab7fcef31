/*
 * Holds the blank View used when no component could be built for a view type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.carousel;

import android.view.View;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.c {
  public EmptyViewHolder(View view) {
    super(view);
  }
}
