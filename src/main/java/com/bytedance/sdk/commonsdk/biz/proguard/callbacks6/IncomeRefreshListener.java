package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.bytedance.sdk.commonsdk.biz.proguard.refresh.OnLoadMoreListener;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.OnRefreshListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.fragment.IncomeListFragment;

/**
 * Refresh resets to page 1 and load-more advances pageIndex; both reuse requestData, whose result
 * IncomeResponseConsumer checks against pageIndex 1.
 */
public final class IncomeRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final IncomeListFragment fragment;

    public IncomeRefreshListener(IncomeListFragment incomeListFragment) {
        this.fragment = incomeListFragment;
    }

    @Override
    public final void onLoadMore() {
        int i = IncomeListFragment.ZERO_MODE;
        IncomeListFragment incomeListFragment = this.fragment;
        // The index is advanced before the request, so a failed load leaves it on the page that
        // failed.
        incomeListFragment.pageIndexPlus();
        incomeListFragment.requestData();
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        int i = IncomeListFragment.ZERO_MODE;
        IncomeListFragment incomeListFragment = this.fragment;
        incomeListFragment.pageIndex = 1;
        incomeListFragment.requestData();
    }
}
