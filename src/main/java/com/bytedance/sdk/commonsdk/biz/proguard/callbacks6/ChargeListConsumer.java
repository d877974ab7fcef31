/*
 * Handles the results of the charge-list page requests for ChargeListFragment.
 * ChargeListFragmentListener sets pageIndex and calls requestList. This consumer then reads the
 * same pageIndex to decide whether the records replace the list or extend it, and updates the
 * adapter, the refresh layout and the load-state page. The fragment's hasMore flag is shared
 * state: it stays true until the first successful page, and while it is true, failures show the
 * error page instead of stepping the page back.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.zalvoza.bbappyjjc.databinding.FragmentInviteBinding;
import com.zalvoza.bbappyjjc.fragment.ChargeListFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves four RxJava callbacks, and caseIndex, fixed at construction, picks which. Cases
 * 0 and 2 expect a BaseResponse and run identical success/failure handling. Case 1 and any other
 * value expect a Throwable. Handing a case the other object type fails with a ClassCastException
 * at the cast.
 */
public final class ChargeListConsumer implements Consumer {
    /**
     * Selects the branch in accept; it is never changed after construction.
     */
    public final int caseIndex;
    public final ChargeListFragment fragment;
    public ChargeListConsumer(ChargeListFragment chargeListFragment, int i) {
        this.caseIndex = i;
        this.fragment = chargeListFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                int i = ChargeListFragment.DEFAULT_INDEX;
                ChargeListFragment chargeListFragment = this.fragment;
                chargeListFragment.errorManager.getClass();
                // On success the data is cast to ListBack, so a successful response must carry a
                // ListBack payload.
                if (ResponseUtils.isSuccess(baseResponse)) {
                    List list = ((ListBack) baseResponse.getData()).records;
                    int i2 = chargeListFragment.pageIndex;
                    ArrayList arrayList = chargeListFragment.dataList;
                    int i3 = chargeListFragment.pageSize;
                    // Page 1 replaces the list. For example, with pageSize 20 and 7 records, the
                    // list becomes those 7 and 7 < 20 ends paging. With 0 records the list is
                    // empty, the size check fails, and only the refresh indicator closes.
                    if (i2 == 1) {
                        arrayList.clear();
                        arrayList.addAll(list);
                        chargeListFragment.binding.refreshLayout.finishRefresh();
                        if (arrayList.size() != 0 && list.size() < i3) {
                            chargeListFragment.binding.refreshLayout.finishRefreshWithNoMoreData();
                        }
                    } else {
                        // Later pages append. For example, page 3 returning 5 records with
                        // pageSize 20 closes load-more and marks no more data; a full page of 20
                        // leaves load-more open.
                        arrayList.addAll(list);
                        chargeListFragment.binding.refreshLayout.finishLoadMore();
                        if (list.size() < i3) {
                            chargeListFragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // The whole list is redrawn because records were either replaced or appended
                    // in bulk.
                    chargeListFragment.adapter.notifyDataSetChanged();
                    if (chargeListFragment.hasMore) {
                        chargeListFragment.loadService.showSuccess();
                    }
                    // Cleared after every success, so later failures step the page back instead of
                    // replacing the list with the error page.
                    chargeListFragment.hasMore = false;
                    return;
                }
                chargeListFragment.errorManager.getClass();
                ResponseUtils.showError(baseResponse);
                // Both indicators are closed because the request may have come from either a
                // refresh or a load-more gesture.
                chargeListFragment.binding.refreshLayout.finishRefresh();
                chargeListFragment.binding.refreshLayout.finishLoadMore();
                // A failed response shows the error page only while hasMore is still set, meaning
                // nothing has loaded yet; afterwards a failed later page is stepped back.
                if (chargeListFragment.hasMore) {
                    chargeListFragment.loadService.showCallback(ErrorStatePage.class);
                } else {
                    chargeListFragment.pageIndexMinus();
                }
                return;
            case 1:
                // Network failure for the same request, passed as a Throwable.
                Throwable th = (Throwable) obj;
                int i4 = ChargeListFragment.DEFAULT_INDEX;
                ChargeListFragment chargeListFragment2 = this.fragment;
                chargeListFragment2.getClass();
                th.printStackTrace();
                // A network error shows the error page only before the first successful load;
                // afterwards the current list stays visible and a failed later page is stepped
                // back.
                if (chargeListFragment2.hasMore) {
                    chargeListFragment2.loadService.showCallback(ErrorStatePage.class);
                    return;
                }
                // Closing the indicators is skipped when the error page replaces the content.
                chargeListFragment2.binding.refreshLayout.finishRefresh();
                chargeListFragment2.binding.refreshLayout.finishLoadMore();
                chargeListFragment2.pageIndexMinus();
                return;
            case 2:
                // Same handling as case 0, for the second response callback built with index 2.
                BaseResponse baseResponse2 = (BaseResponse) obj;
                int i5 = ChargeListFragment.DEFAULT_INDEX;
                ChargeListFragment chargeListFragment3 = this.fragment;
                chargeListFragment3.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse2)) {
                    List list2 = ((ListBack) baseResponse2.getData()).records;
                    int i6 = chargeListFragment3.pageIndex;
                    ArrayList arrayList2 = chargeListFragment3.dataList;
                    int i7 = chargeListFragment3.pageSize;
                    if (i6 == 1) {
                        arrayList2.clear();
                        arrayList2.addAll(list2);
                        chargeListFragment3.binding.refreshLayout.finishRefresh();
                        if (arrayList2.size() != 0 && list2.size() < i7) {
                            chargeListFragment3.binding.refreshLayout.finishRefreshWithNoMoreData();
                        }
                    } else {
                        arrayList2.addAll(list2);
                        chargeListFragment3.binding.refreshLayout.finishLoadMore();
                        if (list2.size() < i7) {
                            chargeListFragment3.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    chargeListFragment3.adapter.notifyDataSetChanged();
                    if (chargeListFragment3.hasMore) {
                        chargeListFragment3.loadService.showSuccess();
                    }
                    chargeListFragment3.hasMore = false;
                    return;
                }
                chargeListFragment3.errorManager.getClass();
                ResponseUtils.showError(baseResponse2);
                chargeListFragment3.binding.refreshLayout.finishRefresh();
                chargeListFragment3.binding.refreshLayout.finishLoadMore();
                if (chargeListFragment3.hasMore) {
                    chargeListFragment3.loadService.showCallback(ErrorStatePage.class);
                } else {
                    chargeListFragment3.pageIndexMinus();
                }
                return;
            default:
                // Reached for caseIndex 3 or any value other than 0, 1 and 2; same handling as
                // case 1.
                Throwable th2 = (Throwable) obj;
                int i8 = ChargeListFragment.DEFAULT_INDEX;
                ChargeListFragment chargeListFragment4 = this.fragment;
                chargeListFragment4.getClass();
                th2.printStackTrace();
                if (chargeListFragment4.hasMore) {
                    chargeListFragment4.loadService.showCallback(ErrorStatePage.class);
                    return;
                }
                chargeListFragment4.binding.refreshLayout.finishRefresh();
                chargeListFragment4.binding.refreshLayout.finishLoadMore();
                chargeListFragment4.pageIndexMinus();
                return;
        }
    }
}
