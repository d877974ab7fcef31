/*
 * Connects the pull-to-refresh layout to the income list. A refresh reloads from page 1, and a
 * load-more asks for the next page. Both go through requestData, and IncomeResponseConsumer
 * handles the replies. pageIndex is the state the two share.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalvoza.bbappyjjc.fragment.IncomeListFragment;

public final class IncomeRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final IncomeListFragment fragment;

    public IncomeRefreshListener(IncomeListFragment incomeListFragment) {
        this.fragment = incomeListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        IncomeListFragment incomeListFragment = this.fragment;
        // The index is advanced before the request; IncomeResponseConsumer steps it back if the
        // load fails.
        incomeListFragment.pageIndexPlus();
        incomeListFragment.requestData();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        IncomeListFragment incomeListFragment = this.fragment;
        // Setting pageIndex back to 1 makes IncomeResponseConsumer replace dataList instead of
        // appending to it.
        incomeListFragment.pageIndex = 1;
        incomeListFragment.requestData();
    }
}
