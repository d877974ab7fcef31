/*
 * Handles taps, pull-to-refresh and load-more for JCCommonFragment by acting directly on the
 * fragment's fields. A tap opens the detail screen for the VideoBack at the tapped index of the
 * fragment's items. Load-more moves the page forward and loads again, and refresh clears the
 * no-more-data state and reloads from page 1. The mode passed in is only checked in onItemClick.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.VideoBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalvoza.bbappyjjc.databinding.FmHomeCommonOtherBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.JCCommonFragment;

public final class CommonFragmentListener implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final int mode;
    public final JCCommonFragment fragment;

    public CommonFragmentListener(JCCommonFragment jCCommonFragment, int i) {
        this.mode = i;
        this.fragment = jCCommonFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Both branches run the same code, so mode has no effect on what a tap does.
        switch (this.mode) {
            case 0: {
                JCCommonFragment jCCommonFragment = this.fragment;
                TaskHelper.openDetail(jCCommonFragment.getActivity(), (VideoBack) jCCommonFragment.items.get(i));
                return;
            }
            default: {
                JCCommonFragment jCCommonFragment = this.fragment;
                TaskHelper.openDetail(jCCommonFragment.getActivity(), (VideoBack) jCCommonFragment.items.get(i));
                return;
            }
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        JCCommonFragment jCCommonFragment = this.fragment;
        jCCommonFragment.pageIndexPlus();
        jCCommonFragment.loadCommonList();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        JCCommonFragment jCCommonFragment = this.fragment;
        // Paging may have been ended with the footer and the no-more-data flag, so both are undone
        // and load-more is turned back on before page 1 is requested again.
        jCCommonFragment.adapter.removeFooterView(jCCommonFragment.footView);
        jCCommonFragment.binding.refreshLayout.setNoMoreData(false);
        jCCommonFragment.binding.refreshLayout.setEnableLoadMore(true);
        jCCommonFragment.pageIndex = 1;
        jCCommonFragment.loadCommonList();
    }
}
