/*
 * Drives paging of a SearchStoryFragment's story results, and each paging callback changes the
 * fragment's page state before calling searchStories(null, false). Load-more advances the page,
 * while refresh resets to page 1 and re-enables loading more. A click hands the tapped story and
 * the host activity to TaskHelper.requestStoryAd.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import com.bytedance.sdk.nov.api.model.NovStory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvoza.bbappyjjc.databinding.FmRankBinding;
import com.zalvoza.bbappyjjc.fragment.SearchStoryFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;

/**
 * One listener serves item clicks, load-more and pull-to-refresh for the story search
 * list.
 */
public final class StorySearchListener implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final SearchStoryFragment fragment;

    public StorySearchListener(SearchStoryFragment searchStoryFragment) {
        this.fragment = searchStoryFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SearchStoryFragment searchStoryFragment = this.fragment;
        // The page is advanced before the search, so the request fetches the next page.
        searchStoryFragment.pageIndexPlus();
        searchStoryFragment.searchStories(null, false);
    }

    // Refresh starts over from the first page.
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        SearchStoryFragment searchStoryFragment = this.fragment;
        // Removing the footer and clearing the no-more-data flag undo any end-of-list state from
        // an earlier search, so load-more works again after the refresh.
        searchStoryFragment.adapter.removeFooterView(searchStoryFragment.footView);
        searchStoryFragment.binding.refreshLayout.setNoMoreData(false);
        searchStoryFragment.binding.refreshLayout.setEnableLoadMore(true);
        searchStoryFragment.pageIndex = 1;
        searchStoryFragment.searchStories(null, false);
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SearchStoryFragment searchStoryFragment = this.fragment;
        // The click position indexes items directly, so items must hold NovStory objects in the
        // same order the adapter shows them.
        TaskHelper.requestStoryAd(searchStoryFragment.requireActivity(), (NovStory) searchStoryFragment.items.get(i));
    }
}
