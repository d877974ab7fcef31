/*
 * Connects JCVipActivity's list to its refresh layout and to the adapter's item clicks. Loading
 * more bumps the page index and calls loadVipPage, pull-to-refresh goes to
 * JCVipActivity.refreshList, and tapping a row opens the detail view for that row's VideoBack.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.VideoBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalvoza.bbappyjjc.activity.JCVipActivity;

public final class VipActivityListener implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final JCVipActivity activity;

    public VipActivityListener(JCVipActivity jCVipActivity) {
        this.activity = jCVipActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        JCVipActivity jCVipActivity = this.activity;
        // Bumping the index before loadVipPage means the load runs with the next page's index
        // instead of refetching the current one.
        jCVipActivity.pageIndexPlus();
        jCVipActivity.loadVipPage();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        JCVipActivity.refreshList(this.activity);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        JCVipActivity jCVipActivity = this.activity;
        // The clicked position indexes the activity's items list directly, so that list must stay
        // in step with the rows the adapter displays.
        TaskHelper.openDetail(jCVipActivity, (VideoBack) jCVipActivity.items.get(i));
    }
}
