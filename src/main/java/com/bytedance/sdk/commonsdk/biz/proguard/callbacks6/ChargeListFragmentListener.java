/*
 * Connects the charge list's pull-to-refresh and load-more gestures to its paging. Load-more
 * advances pageIndex through pageIndexPlus and refresh sets it to 1, and only then is requestList
 * called, because ChargeListConsumer reads pageIndex when the response arrives to choose between
 * replacing and appending.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalvoza.bbappyjjc.fragment.ChargeListFragment;

public final class ChargeListFragmentListener implements OnLoadMoreListener, OnRefreshListener {
    public final ChargeListFragment fragment;
    public ChargeListFragmentListener(ChargeListFragment chargeListFragment) {
        this.fragment = chargeListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ChargeListFragment chargeListFragment = this.fragment;
        chargeListFragment.pageIndexPlus();
        chargeListFragment.requestList();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ChargeListFragment chargeListFragment = this.fragment;
        // Page 1 makes the response handler clear the list before adding records.
        chargeListFragment.pageIndex = 1;
        chargeListFragment.requestList();
    }
}
