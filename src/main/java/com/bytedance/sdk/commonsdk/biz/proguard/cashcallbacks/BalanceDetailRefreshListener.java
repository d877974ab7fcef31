package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import com.bytedance.sdk.commonsdk.biz.proguard.refresh.OnLoadMoreListener;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.OnRefreshListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.activity.cash.BalanceDetailActivity;

/**
 * Pull to refresh and load more both reuse loadRecords and differ only in how the page index
 * changes first.
 */
public final class BalanceDetailRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final BalanceDetailActivity activity;

    public BalanceDetailRefreshListener(BalanceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The page index must advance before loading, otherwise the same page is requested again.
        activity.pageIndexPlus();
        activity.loadRecords();
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        // Resetting first makes a refresh reload from the first page instead of the current one.
        activity.resetPageIndex();
        activity.loadRecords();
    }
}
