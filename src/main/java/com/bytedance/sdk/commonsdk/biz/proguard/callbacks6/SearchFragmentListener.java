/*
 * Routes input on the search results of SearchFragment. Load-more advances the page and refresh
 * resets to page 1, each calling searchPage with the fragment's typeId and false; SearchConsumer
 * then reads that page index. A tap opens the detail for the tapped item and records the opened
 * title in the search history through the API service.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.SearchRecordBean;
import com.library.net.bean.VideoBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalvoza.bbappyjjc.databinding.FmRankBinding;
import com.zalvoza.bbappyjjc.fragment.SearchFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SearchFragmentListener implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final SearchFragment fragment;
    public SearchFragmentListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SearchFragment searchFragment = this.fragment;
        searchFragment.pageIndexPlus();
        searchFragment.searchPage(searchFragment.typeId, false);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        SearchFragment searchFragment = this.fragment;
        // Reverses the end-of-list state SearchConsumer sets on a short page (footer, no more
        // data) before page 1 is requested again.
        searchFragment.adapter.removeFooterView(searchFragment.footView);
        searchFragment.binding.refreshLayout.setNoMoreData(false);
        searchFragment.binding.refreshLayout.setEnableLoadMore(true);
        searchFragment.pageIndex = 1;
        searchFragment.searchPage(searchFragment.typeId, false);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SearchFragment searchFragment = this.fragment;
        // The position indexes items directly, so adapter rows must match that list one to one.
        TaskHelper.openDetail(searchFragment.context, (VideoBack) searchFragment.items.get(i));
        VideoBack videoBack = (VideoBack) searchFragment.items.get(i);
        // Remember the opened title in the search history
        SearchRecordBean searchRecordBean = new SearchRecordBean();
        searchRecordBean.movieId = videoBack.movieId;
        searchRecordBean.movieName = videoBack.name;
        searchRecordBean.typeId = videoBack.typeId;
        // The request runs on the io scheduler and its result is observed on the main thread. The
        // response is handed only to ErrorLogConsumer instances built with codes 25 and 26, so
        // opening the detail never waits on it.
        searchFragment.getApiService().addSearchRecord(searchRecordBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorLogConsumer(25), new ErrorLogConsumer(26));
    }
}
