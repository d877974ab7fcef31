/*
 * Handles the replies to the income list's paged requests, with type choosing the reply kind. Type
 * 0 takes a BaseResponse whose data is a ListBack page, and any other type takes the Throwable of
 * a failed request. pageIndex decides whether a page replaces or extends dataList, and pageSize
 * decides when the layout is told there is no more data. While loadMoreEnabled is true, the load
 * service's state page is still up. The first success shows the content and clears the flag, and a
 * failure while it is true shows ErrorStatePage.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.zalvoza.bbappyjjc.databinding.FragmentInviteBinding;
import com.zalvoza.bbappyjjc.fragment.IncomeListFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class IncomeResponseConsumer implements Consumer {
    public final int type;
    public final IncomeListFragment fragment;

    public IncomeResponseConsumer(IncomeListFragment incomeListFragment, int i) {
        this.type = i;
        this.fragment = incomeListFragment;
    }

    @Override
    public final void accept(Object obj) {
        // type 0 handles the page response, any other type the request error
        switch (this.type) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                IncomeListFragment incomeListFragment = this.fragment;
                incomeListFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    List list = ((ListBack) baseResponse.getData()).records;
                    int i2 = incomeListFragment.pageIndex;
                    ArrayList arrayList = incomeListFragment.dataList;
                    int i3 = incomeListFragment.pageSize;
                    // Page 1 replaces the list. For example, with pageSize 10, four records finish
                    // the refresh and mark no more data. An empty first page only finishes the
                    // refresh, because of the size check.
                    if (i2 == 1) {
                        arrayList.clear();
                        arrayList.addAll(list);
                        incomeListFragment.binding.refreshLayout.finishRefresh();
                        if (arrayList.size() != 0 && list.size() < i3) {
                            incomeListFragment.binding.refreshLayout.finishRefreshWithNoMoreData();
                        }
                    } else {
                        arrayList.addAll(list);
                        incomeListFragment.binding.refreshLayout.finishLoadMore();
                        // A later page shorter than pageSize, including an empty one, marks the
                        // end of the data.
                        if (list.size() < i3) {
                            incomeListFragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // The adapter is told the whole data set changed, not just the inserted range.
                    incomeListFragment.recordAdapter.notifyDataSetChanged();
                    if (incomeListFragment.loadMoreEnabled) {
                        incomeListFragment.loadService.showSuccess();
                    }
                    incomeListFragment.loadMoreEnabled = false;
                    return;
                }
                incomeListFragment.errorManager.getClass();
                ResponseUtils.showError(baseResponse);
                // On a failed response the refresh and load-more indicators are finished here, and
                // a failed later page is stepped back.
                incomeListFragment.binding.refreshLayout.finishRefresh();
                incomeListFragment.binding.refreshLayout.finishLoadMore();
                // While the state page is still up, the error page replaces it and pageIndex is
                // left as it is. Otherwise pageIndexMinus steps back the index that onLoadMore
                // advanced.
                if (incomeListFragment.loadMoreEnabled) {
                    incomeListFragment.loadService.showCallback(ErrorStatePage.class);
                    return;
                }
                incomeListFragment.pageIndexMinus();
                return;
            default:
                // The error branch follows the failed-response path but shows no message. It
                // prints the stack trace, finishes both indicators, then either shows the error
                // page or steps the index back.
                Throwable th = (Throwable) obj;
                IncomeListFragment incomeListFragment2 = this.fragment;
                incomeListFragment2.getClass();
                th.printStackTrace();
                incomeListFragment2.binding.refreshLayout.finishRefresh();
                incomeListFragment2.binding.refreshLayout.finishLoadMore();
                if (incomeListFragment2.loadMoreEnabled) {
                    incomeListFragment2.loadService.showCallback(ErrorStatePage.class);
                    return;
                }
                incomeListFragment2.pageIndexMinus();
                return;
        }
    }
}
