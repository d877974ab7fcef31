/*
 * Drives paging of the balance-detail list from the pull-to-refresh layout: load-more advances the
 * activity's page index and refresh resets it, and each then asks the activity to load records.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalvoza.bbappyjjc.activity.cash.BalanceDetailActivity;

public final class BalanceDetailRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final BalanceDetailActivity activity;

    public BalanceDetailRefreshListener(BalanceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page index must change before loadRecords so that the request is made for the new
        // page.
        activity.pageIndexPlus();
        activity.loadRecords();
    }

    @Override
    public void onRefresh(RefreshLayout smartRefreshLayout) {
        activity.resetPageIndex();
        activity.loadRecords();
    }
}
