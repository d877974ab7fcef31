/*
 * Acts as the pull-to-refresh, load-more and item-click listener for the home fragment, working
 * directly on the fragment's shared lists, adapters, paging fields and requestDisposable. Refresh
 * resets paging and the no-more-data state, then reruns the fragment's full load. Load-more asks
 * for the next main-list page and hands the outcome to HomeResultConsumer types 2 and 3. Item
 * clicks open the detail screen for the tapped item or, for a rank tab, reload that tab's rank
 * list; only onItemClick reads type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.BasePageBean2;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.databinding.FmHomeNovelBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.JCListenerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


public final class HomeRefreshListener implements ItemClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Selects the list for onItemClick: 0 is the top list, 1 the rank tabs, 2 the rank list, and
     * any other value the main list.
     */
    public final int type;
    public final JCListenerFragment fragment;

    public HomeRefreshListener(JCListenerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        JCListenerFragment fragment = this.fragment;
        // The page index is advanced before the request; HomeResultConsumer steps it back if the
        // request fails.
        fragment.pageIndexPlus();
        BaseHistoryPageBean baseHistoryPageBean = new BaseHistoryPageBean();
        baseHistoryPageBean.pageNum = fragment.pageIndex;
        baseHistoryPageBean.pageSize = fragment.pageSize;
        // Drops the end-of-list footer before the request; the success consumer adds it back only
        // if this page comes back short.
        fragment.mainAdapter.removeFooterView(fragment.footView);
        // The request runs on the io scheduler and the consumers run on the main thread, because
        // they touch adapters and the refresh layout.
        fragment.requestDisposable = fragment.getApiService().indexListenLike(baseHistoryPageBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeResultConsumer(fragment, 2), new HomeResultConsumer(fragment, 3));
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        JCListenerFragment fragment = this.fragment;
        // Clears the no-more-data state that a short page may have left, so load-more works again
        // after the refresh.
        fragment.mainAdapter.removeFooterView(fragment.footView);
        fragment.binding.refreshLayout.setNoMoreData(false);
        fragment.binding.refreshLayout.setEnableLoadMore(true);
        // Resets paging before lazyLoad, whose chain reads pageIndex for the first main list page.
        fragment.pageIndex = 1;
        fragment.lazyLoad();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int type = this.type;
        JCListenerFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // The click position is used directly as an index into topList.
                TaskHelper.openDetail(fragment.getActivity(), (VideoBack) fragment.topList.get(position));
                return;
            case 1:
                // The clicked rank tab's position is the rank condition
                // Loading is shown as non-cancellable; it is dismissed by the success consumer or
                // by the type 4 error consumer.
                LoadingUtils.show(fragment.getContext(), false);
                BasePageBean2 basePageBean = new BasePageBean2();
                basePageBean.condition = position;
                // Every tab switch starts at page 1 with 8 items, the same paging the first rank
                // load uses.
                basePageBean.pageNum = 1;
                basePageBean.pageSize = 8;
                // Success goes to DispatchConsumer along with the tab position and 5; failure goes
                // to HomeResultConsumer type 4.
                fragment.requestDisposable = fragment.getApiService().indexListenRank(basePageBean)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DispatchConsumer(fragment, position, 5), new HomeResultConsumer(fragment, 4));
                return;
            case 2:
                TaskHelper.openDetail(fragment.getActivity(), (VideoBack) fragment.phbList.get(position));
                return;
            default:
                TaskHelper.openDetail(fragment.getActivity(), (VideoBack) fragment.mainList.get(position));
                return;
        }
    }
}
