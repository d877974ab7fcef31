/*
 * Handles the search-result page requests of SearchFragment. Case 0 takes the BaseResponse and any
 * other caseIndex takes the network Throwable. The fragment's pageIndex, set by
 * SearchFragmentListener before searchPage runs, decides whether results replace the list and
 * whether a failure shows the empty page or steps the page back. A page shorter than pageSize adds
 * the footer and ends paging.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.EmptyStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.zalvoza.bbappyjjc.databinding.FmRankBinding;
import com.zalvoza.bbappyjjc.fragment.SearchFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class SearchConsumer implements Consumer {
    public final int caseIndex;
    public final SearchFragment fragment;
    public SearchConsumer(SearchFragment searchFragment, int i) {
        this.caseIndex = i;
        this.fragment = searchFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // A successful response must carry a ListBack payload.
                BaseResponse baseResponse = (BaseResponse) obj;
                SearchFragment searchFragment = this.fragment;
                searchFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    List list = ((ListBack) baseResponse.getData()).records;
                    int i2 = searchFragment.pageIndex;
                    ArrayList arrayList = searchFragment.items;
                    // Page 1 starts from an empty list, so a new search never shows stale results.
                    if (i2 == 1) {
                        arrayList.clear();
                        // An empty first page shows the empty page and keeps it shown.
                        if (list.size() == 0) {
                            searchFragment.loadService.showCallback(EmptyStatePage.class);
                        }
                    }
                    arrayList.addAll(list);
                    searchFragment.adapter.notifyDataSetChanged();
                    // For example, with pageSize 20 and 8 records, the footer is added and the
                    // refresh layout is marked as having no more data. This marking also happens
                    // on later pages.
                    if (list.size() < searchFragment.pageSize) {
                        // Detach the footer from any previous parent before adding it again
                        if (searchFragment.footView.getParent() != null) {
                            ((ViewGroup) searchFragment.footView.getParent()).removeView(searchFragment.footView);
                        }
                        searchFragment.adapter.addFooterView(searchFragment.footView);
                        searchFragment.binding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                    // The content page is shown unless the first page came back empty.
                    if (i2 != 1 || list.size() != 0) {
                        searchFragment.loadService.showSuccess();
                    }
                    // Set only after a successful response; failures leave it unchanged.
                    searchFragment.enabled = true;
                } else {
                    // A failed first page shows the empty page. A failed later page is
                    // decremented, for example 3 becomes 2, so the list state matches the last
                    // page that loaded.
                    if (searchFragment.pageIndex == 1) {
                        searchFragment.loadService.showCallback(EmptyStatePage.class);
                    } else {
                        searchFragment.pageIndex--;
                    }
                    searchFragment.errorManager.getClass();
                    ResponseUtils.showError(baseResponse);
                }
                // Both indicators close because the request may have come from either gesture.
                searchFragment.binding.refreshLayout.finishRefresh();
                searchFragment.binding.refreshLayout.finishLoadMore();
                return;
            default:
                // Any caseIndex other than 0 handles the network Throwable.
                Throwable th = (Throwable) obj;
                SearchFragment searchFragment2 = this.fragment;
                ToastUtils.show(searchFragment2.context, "网络异常，请稍后再试");
                searchFragment2.binding.refreshLayout.finishRefresh();
                searchFragment2.binding.refreshLayout.finishLoadMore();
                th.printStackTrace();
                // A network error shows the empty page only on the first page, and steps a later
                // page back; the refresh indicators are closed either way.
                if (searchFragment2.pageIndex == 1) {
                    searchFragment2.loadService.showCallback(EmptyStatePage.class);
                    return;
                }
                searchFragment2.pageIndex--;
                return;
        }
    }
}
