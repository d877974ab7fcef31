/*
 * Routes events for JCDJFragment, which holds two lists: category chips and videos. With mode 0 a
 * tap is treated as a chip tap: it switches the selected category and restarts loading from page
 * 1. Any other mode opens the detail screen for the tapped video. Load-more and refresh both drive
 * the same loadVideoList call after moving the page index.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.VideoBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalvoza.bbappyjjc.databinding.FmHomeDjOtherBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.JCDJFragment;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;

public final class DjFragmentListener implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final int mode;
    public final JCDJFragment fragment;

    public DjFragmentListener(JCDJFragment jCDJFragment, int i) {
        this.mode = i;
        this.fragment = jCDJFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.mode) {
            case 0: {
                JCDJFragment jCDJFragment = this.fragment;
                jCDJFragment.getClass();
                // The clicked bean is read from the adapter that raised the event, while
                // deselection walks the fragment's typeList. Exactly one chip ends up marked when
                // that bean is one of typeList's entries.
                CheckTypeBack.ChildrenDTO.ChildrenBean childrenBean = (CheckTypeBack.ChildrenDTO.ChildrenBean) baseQuickAdapter.getData().get(i);
                Iterator it = jCDJFragment.typeList.iterator();
                while (it.hasNext()) {
                    ((CheckTypeBack.ChildrenDTO.ChildrenBean) it.next()).setSelect(false);
                }
                childrenBean.setSelect(true);
                // The whole chip adapter is refreshed because selection flags changed across the
                // entire list.
                jCDJFragment.typeAdapter.notifyDataSetChanged();
                jCDJFragment.videoAdapter.removeFooterView(jCDJFragment.footView);
                jCDJFragment.binding.refreshLayout.setNoMoreData(false);
                jCDJFragment.binding.refreshLayout.setEnableLoadMore(true);
                jCDJFragment.pageIndex = 1;
                // Any request still in flight for the previous category is disposed first, so its
                // result does not reach the list that was reset for the new category.
                Disposable disposable = jCDJFragment.requestDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                jCDJFragment.loadVideoList();
                return;
            }
            default: {
                JCDJFragment jCDJFragment = this.fragment;
                TaskHelper.openDetail(jCDJFragment.getActivity(), (VideoBack) jCDJFragment.videoList.get(i));
                return;
            }
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        JCDJFragment jCDJFragment = this.fragment;
        // The page is moved forward before loading; a failed load moves it back in
        // DjResultConsumer.
        jCDJFragment.pageIndexPlus();
        jCDJFragment.loadVideoList();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        JCDJFragment jCDJFragment = this.fragment;
        jCDJFragment.videoAdapter.removeFooterView(jCDJFragment.footView);
        jCDJFragment.binding.refreshLayout.setNoMoreData(false);
        jCDJFragment.binding.refreshLayout.setEnableLoadMore(true);
        jCDJFragment.pageIndex = 1;
        jCDJFragment.loadVideoList();
    }
}
