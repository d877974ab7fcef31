/*
 * Handles user actions on the comic list fragment by changing that fragment's shared paging state.
 * A tap opens the detail screen for the tapped record. A pull-to-refresh resets paging to page 1
 * and reloads. Load-more advances the page and loads again.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.VideoBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvoza.bbappyjjc.databinding.FmHomeComicBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.JCComicFragment;

public final class ComicItemClickListener implements ItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final JCComicFragment fragment;

    public ComicItemClickListener(JCComicFragment jCComicFragment) {
        this.fragment = jCComicFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        JCComicFragment jCComicFragment = this.fragment;
        // The adapter position indexes the fragment's items list directly, so items must stay in
        // step with what the adapter shows.
        TaskHelper.openDetail(jCComicFragment.getActivity(), (VideoBack) jCComicFragment.items.get(position));
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        JCComicFragment jCComicFragment = this.fragment;
        // Removes the end-of-list footer and turns load-more back on, undoing what
        // ComicResponseHandler sets when a page comes back short.
        jCComicFragment.adapter.removeFooterView(jCComicFragment.footView);
        jCComicFragment.binding.refreshLayout.setNoMoreData(false);
        jCComicFragment.binding.refreshLayout.setEnableLoadMore(true);
        jCComicFragment.pageIndex = 1;
        jCComicFragment.loadComicList();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        JCComicFragment jCComicFragment = this.fragment;
        // ComicResponseHandler calls pageIndexMinus when this request fails, so the page is asked
        // for again on the next load-more.
        jCComicFragment.pageIndexPlus();
        jCComicFragment.loadComicList();
    }
}
