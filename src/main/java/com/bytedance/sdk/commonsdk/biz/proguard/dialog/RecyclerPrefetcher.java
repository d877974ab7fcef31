/*
 * Fills a RecyclerView's recycled view pool with view holders created while the main thread is
 * idle, so later binds can reuse them instead of creating new ones.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.os.MessageQueue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class RecyclerPrefetcher implements MessageQueue.IdleHandler {
    public final int count;
    public final RecyclerView recyclerView;
    public final BaseQuickAdapter adapter;

    public RecyclerPrefetcher(int i, RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter) {
        this.count = i;
        this.recyclerView = recyclerView;
        this.adapter = baseQuickAdapter;
    }

    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        // Creates count holders of view type 0 in one idle pass; the pool keeps at most its
        // per-type limit, 5 unless raised.
        for (int i = 0; i < this.count; i++) {
            RecyclerView rv = this.recyclerView;
            if (rv != null) {
                rv.getRecycledViewPool().putRecycledView(this.adapter.createViewHolder(rv, 0));
            }
        }
        // Returning false removes the handler after this single run.
        return false;
    }
}
