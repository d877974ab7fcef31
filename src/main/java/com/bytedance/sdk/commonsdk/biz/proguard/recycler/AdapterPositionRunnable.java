package com.bytedance.sdk.commonsdk.biz.proguard.recycler;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.RecyclerPrefetcher;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Posted to a list once it is attached: queues the prefetch of count row holders for the next idle
 * moment of the main thread.
 */
public final class AdapterPositionRunnable implements Runnable {
    public final int count;
    public final RecyclerView recyclerView;
    public final BaseQuickAdapter adapter;

    public AdapterPositionRunnable(int count, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        this.count = count;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // myQueue is the queue of the thread running this, the main one when posted to a view, so
        // prefetching waits until it is idle.
        Looper.myQueue().addIdleHandler(new RecyclerPrefetcher(count, recyclerView, adapter));
    }
}
