/*
 * Callback with one method for an item moving between two positions and one for a finished drag in
 * a RecyclerView.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import androidx.recyclerview.widget.RecyclerView;

public interface DragMoveListener {
    void onItemMoved(int startPosition, int endPosition);
    void onItemDragFinished(RecyclerView recyclerView, RecyclerView.ViewHolder items);
}
