/*
 * Wires JCNovelActivity's list to its refresh layout and item clicks. Load-more advances the page
 * index and requests the next novel page. Pull-to-refresh goes to the activity's refreshList, and
 * a tap opens the detail screen for the tapped VideoBack.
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
import com.zalvoza.bbappyjjc.activity.JCNovelActivity;

public final class NovelActivityListener implements ItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final JCNovelActivity activity;

    public NovelActivityListener(JCNovelActivity jCNovelActivity) {
        this.activity = jCNovelActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        JCNovelActivity jCNovelActivity = this.activity;
        // The index is incremented before loadNovelPage, so that load runs with the advanced index
        // rather than repeating the current page.
        jCNovelActivity.pageIndexPlus();
        jCNovelActivity.loadNovelPage();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        JCNovelActivity.refreshList(this.activity);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        JCNovelActivity jCNovelActivity = this.activity;
        // Position i is used directly as an index into the activity's items list, so that list
        // must hold the rows in the same order the adapter shows them.
        TaskHelper.openDetail(jCNovelActivity, (VideoBack) jCNovelActivity.items.get(i));
    }
}
