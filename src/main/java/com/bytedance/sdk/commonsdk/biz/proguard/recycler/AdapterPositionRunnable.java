package com.bytedance.sdk.commonsdk.biz.proguard.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Redraws the first rows once the list has settled, up to position, so covers skipped while
 * scrolling load.
 */
public final class AdapterPositionRunnable implements Runnable {
    public final int position;
    public final RecyclerView recyclerView;
    public final BaseQuickAdapter adapter;

    public AdapterPositionRunnable(int position, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        this.position = position;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        if (!recyclerView.isComputingLayout()) {
            adapter.notifyItemRangeChanged(0, Math.min(position, adapter.getItemCount()));
        }
    }
}
