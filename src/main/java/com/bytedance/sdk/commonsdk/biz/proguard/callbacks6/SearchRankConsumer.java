/*
 * Applies the search-rank list request to a SearchRankFragment; mode 0 takes the BaseResponse and
 * any other mode a Throwable. A successful response replaces the fragment's items with the
 * returned records and shows either the content or the empty page. Failures show the error page.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.zalvoza.bbappyjjc.fragment.SearchRankFragment;

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.EmptyStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class SearchRankConsumer implements Consumer {
    public final int type;
    public final SearchRankFragment fragment;

    public SearchRankConsumer(SearchRankFragment searchRankFragment, int i) {
        this.type = i;
        this.fragment = searchRankFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                BaseResponse baseResponse = (BaseResponse) obj;
                SearchRankFragment searchRankFragment = this.fragment;
                searchRankFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    List list = ((ListBack) baseResponse.getData()).records;
                    ArrayList arrayList = searchRankFragment.items;
                    // The list is cleared before adding, so each response replaces earlier results
                    // instead of appending; the adapter then receives that same list object.
                    arrayList.clear();
                    arrayList.addAll(list);
                    searchRankFragment.adapter.setList(arrayList);
                    // Zero records switches to the empty page rather than showing an empty list.
                    if (arrayList.size() == 0) {
                        searchRankFragment.loadService.showCallback(EmptyStatePage.class);
                        return;
                    } else {
                        searchRankFragment.loadService.showSuccess();
                        return;
                    }
                }
                // For a failed response, the error page is shown before the error message.
                searchRankFragment.loadService.showCallback(ErrorStatePage.class);
                searchRankFragment.errorManager.getClass();
                ResponseUtils.showError(baseResponse);
                return;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                SearchRankFragment searchRankFragment = this.fragment;
                searchRankFragment.getClass();
                // On a network failure, the stack trace is printed, the error page is shown and a
                // fixed toast appears.
                throwable.printStackTrace();
                searchRankFragment.loadService.showCallback(ErrorStatePage.class);
                ToastUtils.show(searchRankFragment.context, "网络异常，请稍后再试");
                return;
            }
        }
    }
}
