/*
 * A single object serves as the item-click, load-more and pull-to-refresh listener of
 * JCListenerActivity and forwards each event to the activity. Load more advances the page index
 * and then calls loadPage. Refresh delegates to the activity's static resetAndReload. An item
 * click opens the detail for the record at the clicked position.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.activity.JCListenerActivity;

public final class ListenerActivityCallback implements ItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final JCListenerActivity activity;

    public ListenerActivityCallback(JCListenerActivity jCListenerActivity) {
        this.activity = jCListenerActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        JCListenerActivity jCListenerActivity = this.activity;
        jCListenerActivity.pageIndexPlus();
        jCListenerActivity.loadPage();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        JCListenerActivity.resetAndReload(this.activity);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        JCListenerActivity jCListenerActivity = this.activity;
        // The position indexes records directly, which assumes the list is in the same order as
        // the adapter's items.
        TaskHelper.openDetail(jCListenerActivity, (VideoBack) jCListenerActivity.records.get(i));
    }
}
