/*
 * Routes user input on ClassifyCommonFragment to its list loading. Refresh and load-more reset or
 * advance pageIndex before calling loadList, whatever caseIndex is. Item clicks use caseIndex: 0
 * selects a category tab, 1 selects a sort option, and any other value opens the detail for the
 * tapped list item. A tab change resets to page 1 and disposes the pending request before loading,
 * so that ClassifyConsumer treats the next response as a fresh first page.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.OtherTopBean;
import com.library.net.bean.VideoBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalvoza.bbappyjjc.databinding.FmClassifyBinding;
import com.zalvoza.bbappyjjc.fragment.ClassifyCommonFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;


/**
 * One instance per click target; the same class also handles gestures for the refresh layout.
 */
public final class ClassifyListener implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final int caseIndex;
    public final ClassifyCommonFragment fragment;
    public ClassifyListener(ClassifyCommonFragment classifyCommonFragment, int i) {
        this.caseIndex = i;
        this.fragment = classifyCommonFragment;
    }


    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ClassifyCommonFragment classifyCommonFragment = this.fragment;
        classifyCommonFragment.pageIndexPlus();
        classifyCommonFragment.loadList();
    }

    /**
     * Undoes the end-of-list state that ClassifyConsumer sets on a short or capped page (footer,
     * no more data), so a refreshed list can page again.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ClassifyCommonFragment classifyCommonFragment = this.fragment;
        classifyCommonFragment.classifyAdapter.removeFooterView(classifyCommonFragment.footView);
        classifyCommonFragment.binding.refreshLayout.setNoMoreData(false);
        classifyCommonFragment.binding.refreshLayout.setEnableLoadMore(true);
        classifyCommonFragment.pageIndex = 1;
        classifyCommonFragment.loadList();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.caseIndex) {
            case 0:
                ClassifyCommonFragment classifyCommonFragment = this.fragment;
                ArrayList arrayList = classifyCommonFragment.topTabs;
                CheckTypeBack.ChildrenDTO.ChildrenBean childrenBean = (CheckTypeBack.ChildrenDTO.ChildrenBean) arrayList.get(i);
                // Tapping the tab that is already selected does nothing and sends no request.
                if (childrenBean.isSelect) {
                    return;
                }
                // Dismissing first keeps a single loading dialog when taps come faster than
                // responses; ClassifyConsumer dismisses it when the list response or error
                // arrives.
                LoadingUtils.dismiss();
                LoadingUtils.show(classifyCommonFragment.getActivity(), false);
                // Selection is exclusive: every tab is cleared before the tapped one is set.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((CheckTypeBack.ChildrenDTO.ChildrenBean) it.next()).isSelect = false;
                }
                childrenBean.isSelect = true;
                classifyCommonFragment.topAdapter.notifyDataSetChanged();
                // Page 1 makes ClassifyConsumer clear the shown items before merging the new page.
                classifyCommonFragment.pageIndex = 1;
                Disposable disposable = classifyCommonFragment.pendingRequest;
                if (disposable != null) {
                    // Disposing stops delivery of a response still in flight for the previous
                    // selection, so it cannot merge into the new tab's list.
                    disposable.dispose();
                }
                classifyCommonFragment.loadList();
                return;
            case 1:
                ClassifyCommonFragment classifyCommonFragment2 = this.fragment;
                // Same flow as case 0 for the sort-option row, using OtherTopBean's selected flag.
                ArrayList arrayList2 = classifyCommonFragment2.hotItems;
                OtherTopBean otherTopBean = (OtherTopBean) arrayList2.get(i);
                if (otherTopBean.isSelected()) {
                    return;
                }
                LoadingUtils.dismiss();
                LoadingUtils.show(classifyCommonFragment2.getActivity(), false);
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    ((OtherTopBean) it2.next()).setSelected(false);
                }
                otherTopBean.setSelected(true);
                classifyCommonFragment2.hotAdapter.notifyDataSetChanged();
                classifyCommonFragment2.pageIndex = 1;
                Disposable disposable2 = classifyCommonFragment2.pendingRequest;
                if (disposable2 != null) {
                    disposable2.dispose();
                }
                classifyCommonFragment2.loadList();
                return;
            default:
                ClassifyCommonFragment classifyCommonFragment3 = this.fragment;
                // The click position indexes listItems directly, so it relies on the adapter rows
                // matching that list one to one.
                TaskHelper.openDetail(classifyCommonFragment3.getActivity(), classifyCommonFragment3.listItems.get(i));
                return;
        }
    }
}
