/*
 * Connects the refresh layout's gestures to an InviteListFragment: pull-to-refresh resets
 * pageIndex to 1 and load-more advances it. Both then call requestData, whose result
 * InviteListConsumer handles by that same page number.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalvoza.bbappyjjc.fragment.InviteListFragment;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class InviteRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final InviteListFragment fragment;

    public InviteRefreshListener(InviteListFragment inviteListFragment) {
        this.fragment = inviteListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        InviteListFragment inviteListFragment = this.fragment;
        // Advanced before the request so requestData fetches the next page; a failed reply steps
        // it back.
        inviteListFragment.pageIndexPlus();
        inviteListFragment.requestData();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        InviteListFragment inviteListFragment = this.fragment;
        inviteListFragment.pageIndex = 1;
        inviteListFragment.requestData();
    }
}
