/*
 * Forwards the filter screen's list events to the activity. A tapped row opens that row's video, a
 * pull reloads the list, and a push loads the next page. One instance can serve as the adapter's
 * item listener and as both refresh-layout listeners at once.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvoza.bbappyjjc.activity.search.CheckTypeActivity;

/**
 * Title taps, pull-to-refresh and load-more of the filter screen.
 */
public final class CheckTypeListListener implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    public final CheckTypeActivity activity;

    public CheckTypeListListener(CheckTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter position is passed on unchanged, so it must still index the activity's list
        // when the tap arrives.
        CheckTypeActivity.openVideo(activity, position);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        CheckTypeActivity.refreshVideoList(activity);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page index is raised before the request, so requestVideoList asks for the following
        // page rather than fetching the current one again.
        activity.pageIndexPlus();
        activity.requestVideoList();
    }
}
