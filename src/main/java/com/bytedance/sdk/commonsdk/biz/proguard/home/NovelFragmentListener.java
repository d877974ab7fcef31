/*
 * Acts as the novel fragment's banner, list-item, pull-to-refresh and load-more callback, and
 * reads and writes the fragment's public lists, page counters and view binding directly. Refresh
 * resets paging and reloads through lazyLoad. Load-more requests the next main-list page on the io
 * scheduler and hands the result to NovelResponseConsumer on the main thread. Item clicks branch
 * on the constructor mode: mode 1 reloads the rank list for the tapped position, mode 2 opens a
 * rank entry, and any other mode opens a main-list entry.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchConsumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.BasePageBean2;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.databinding.FmHomeNovelBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.JCNovelFragment;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;


public final class NovelFragmentListener implements OnBannerListener, ItemClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Chooses only the item-click behaviour; the refresh, banner and load-more callbacks ignore
     * it.
     */
    public final int mode;
    public final JCNovelFragment fragment;

    public NovelFragmentListener(JCNovelFragment jCNovelFragment, int i) {
        this.mode = i;
        this.fragment = jCNovelFragment;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.refresh.OnRefreshListener
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        JCNovelFragment jCNovelFragment = fragment;
        // A short page earlier may have added the footer and disabled load-more, and these three
        // steps undo that so paging starts again from page 1.
        jCNovelFragment.mainAdapter.removeFooterView(jCNovelFragment.footView);
        jCNovelFragment.binding.refreshLayout.setNoMoreData(false);
        jCNovelFragment.binding.refreshLayout.setEnableLoadMore(true);
        jCNovelFragment.pageIndex = 1;
        jCNovelFragment.lazyLoad();
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public final void OnBannerClick(Object obj, int i) {
        // The banner position indexes bannerList, the list NovelResponseConsumer hands to the
        // banner adapter, so the two must stay in step.
        VideoBack videoBack = fragment.bannerList.get(i);
        TaskHelper.openDetail(fragment.getActivity(), videoBack);
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.refresh.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        JCNovelFragment jCNovelFragment = fragment;
        // The page index advances before the request is built, so the request asks for the next
        // page; NovelResponseConsumer steps it back if the request fails.
        jCNovelFragment.pageIndexPlus();
        BaseHistoryPageBean baseHistoryPageBean = new BaseHistoryPageBean();
        baseHistoryPageBean.pageNum = jCNovelFragment.pageIndex;
        baseHistoryPageBean.pageSize = jCNovelFragment.pageSize;
        // The footer is dropped before the request so that NovelResponseConsumer mode 2 re-adds it
        // only if this page comes back short.
        jCNovelFragment.mainAdapter.removeFooterView(jCNovelFragment.footView);
        // Mode 2 appends the page through a diff, and mode 3 shows a toast, steps the page back and
        // stops the refresh animations on error.
        jCNovelFragment.requestDisposable = jCNovelFragment.getApiService().indexNovelLike(baseHistoryPageBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NovelResponseConsumer(jCNovelFragment, 2), new NovelResponseConsumer(jCNovelFragment, 3));
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = mode;
        JCNovelFragment jCNovelFragment = fragment;
        switch (i2) {
            case 1: {
                // The loading indicator shown here is dismissed on error by NovelResponseConsumer
                // mode 4, which falls into its default branch. A successful response goes to
                // DispatchConsumer along with the tapped position.
                LoadingUtils.show(jCNovelFragment.getContext(), false);
                BasePageBean2 basePageBean2 = new BasePageBean2();
                // The tapped position becomes the rank condition, and the request always asks for
                // page 1 with 8 items, the same size the initial load in NovelRequestFunction
                // uses.
                basePageBean2.condition = i;
                basePageBean2.pageNum = 1;
                basePageBean2.pageSize = 8;
                jCNovelFragment.requestDisposable = jCNovelFragment.getApiService().indexNovelRank(basePageBean2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchConsumer(jCNovelFragment, i, 6), new NovelResponseConsumer(jCNovelFragment, 4));
                return;
            }
            case 2: {
                ArrayList arrayList2 = jCNovelFragment.rankList;
                // Mode 2 opens the tapped entry from rankList; the default branch below does the
                // same from mainList.
                TaskHelper.openDetail(jCNovelFragment.getActivity(), (VideoBack) arrayList2.get(i));
                return;
            }
            default: {
                ArrayList arrayList = jCNovelFragment.mainList;
                TaskHelper.openDetail(jCNovelFragment.getActivity(), (VideoBack) arrayList.get(i));
                return;
            }
        }
    }
}
