/*
 * Bridges the team list's pull-to-refresh and load-more gestures to the activity's paging and
 * loading calls.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalvoza.bbappyjjc.activity.cash.MyTeamActivity;

public final class MyTeamRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final MyTeamActivity activity;

    public MyTeamRefreshListener(MyTeamActivity myTeamActivity) {
        this.activity = myTeamActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        MyTeamActivity activity = this.activity;
        // The page index is advanced before the request so loadInviteList asks for the next page;
        // MyTeamResultConsumer steps it back on error.
        activity.pageIndexPlus();
        activity.loadInviteList();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        MyTeamActivity activity = this.activity;
        // A refresh resets paging and reloads the statistics as well as the invite list.
        activity.resetPageIndex();
        activity.loadStatistics();
        activity.loadInviteList();
    }
}
