/*
 * Routes JCPHBCommonFragment's list interactions to its paging state. Pull-to-refresh and
 * load-more both end in requestPage after changing pageIndex. As an item-click listener, type 0
 * serves the category tab strip (topTypes) and any other type serves the ranking list (items).
 * Paths that reload data set pageIndex and the no-more-data flag first, because PhbDataConsumer
 * reads pageIndex to decide between replacing and appending.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.PhbTypeListBean;
import com.library.net.bean.VideoBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalvoza.bbappyjjc.databinding.FmPhbBinding;
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBCommonFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;


public final class PhbFragmentCallbacks implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final int type;
    public final JCPHBCommonFragment fragment;

    public PhbFragmentCallbacks(JCPHBCommonFragment jCPHBCommonFragment, int i) {
        type = i;
        fragment = jCPHBCommonFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndexPlus is called before requestPage, so the request goes out with the updated
        // page index and the response is merged after the current items.
        JCPHBCommonFragment jCPHBCommonFragment = fragment;
        jCPHBCommonFragment.pageIndexPlus();
        jCPHBCommonFragment.requestPage();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // Undoes what the end-of-list branch in PhbDataConsumer set up (footer and no-more-data),
        // re-enables load-more and resets to page 1, so the next response replaces the whole list.
        JCPHBCommonFragment jCPHBCommonFragment = fragment;
        jCPHBCommonFragment.listAdapter.removeFooterView(jCPHBCommonFragment.footView);
        jCPHBCommonFragment.binding.refreshLayout.setNoMoreData(false);
        jCPHBCommonFragment.binding.refreshLayout.setEnableLoadMore(true);
        jCPHBCommonFragment.pageIndex = 1;
        jCPHBCommonFragment.requestPage();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = type;
        JCPHBCommonFragment jCPHBCommonFragment = fragment;
        switch (i2) {
            case 0:
                // The loading dialog is shown after the check below, so tapping the selected tab
                // does not show it.
                ArrayList arrayList = jCPHBCommonFragment.topTypes;
                PhbTypeListBean phbTypeListBean = (PhbTypeListBean) arrayList.get(i);
                if (phbTypeListBean.isSelect) {
                    return;
                }
                LoadingUtils.show(jCPHBCommonFragment.getActivity(), false);
                // Only one tab stays selected: every flag is cleared, then the tapped one is set,
                // and the whole tab adapter redraws.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((PhbTypeListBean) it.next()).isSelect = false;
                }
                phbTypeListBean.isSelect = true;
                jCPHBCommonFragment.topAdapter.notifyDataSetChanged();
                jCPHBCommonFragment.pageIndex = 1;
                // A request still in flight is disposed, so a late page from the previous tab is
                // not delivered to the consumer and merged into the new tab's list.
                Disposable disposable = jCPHBCommonFragment.requestDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                jCPHBCommonFragment.binding.refreshLayout.setNoMoreData(false);
                jCPHBCommonFragment.requestPage();
                return;
            default:
                // For any non-zero type, the tapped entry at position i of items is opened through
                // TaskHelper.openDetail.
                TaskHelper.openDetail(jCPHBCommonFragment.getActivity(), jCPHBCommonFragment.items.get(i));
                return;
        }
    }
}
