/*
 * Handles results of JCPHBCommonFragment's page requests as an RxJava Consumer. Type 0 takes a
 * BaseResponse carrying a ListBack page, and any other type takes a Throwable. On success it
 * merges the new page after the items already shown, caps the list, diffs old against new with
 * DiffUtil, pushes the changes into listAdapter, and decides whether loading more must stop. Both
 * paths end by finishing the refresh and load-more indicators and dismissing the loading dialog,
 * so these close whether the request succeeds or fails.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks;

import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.zalvoza.bbappyjjc.databinding.FmPhbBinding;
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBCommonFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;


public final class PhbDataConsumer implements Consumer {
    public final int type;
    public final JCPHBCommonFragment fragment;

    public PhbDataConsumer(JCPHBCommonFragment jCPHBCommonFragment, int i) {
        type = i;
        fragment = jCPHBCommonFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = type;
        JCPHBCommonFragment jCPHBCommonFragment = fragment;
        switch (i) {
            case 0:
                BaseResponse response = (BaseResponse) obj;
                jCPHBCommonFragment.errorManager.getClass();
                // i2 is the cap flag: it stays 1 only when the merged list has to be cut to 99
                // entries.
                int i2 = 1;
                if (ResponseUtils.isSuccess(response)) {
                    ListBack listBack = (ListBack) response.getData();
                    int i3 = jCPHBCommonFragment.pageIndex;
                    ArrayList arrayList = jCPHBCommonFragment.items;
                    // Page 1 means a fresh load, so the shown items are dropped before merging. On
                    // any other page the new records are appended after them.
                    if (i3 == 1) {
                        arrayList.clear();
                        jCPHBCommonFragment.listAdapter.notifyDataSetChanged();
                    }
                    // The page's own size is taken before merging, because it is compared with
                    // pageSize below to spot a short, final page.
                    int i4 = listBack.records.size();
                    // Existing items go in front of the new records, so records becomes the full
                    // list: 20 shown plus 20 new gives 40.
                    listBack.records.addAll(0, arrayList);
                    // The ranking keeps at most 99 entries; reaching the cap ends loading more
                    if (listBack.records.size() > 99) {
                        listBack.records = listBack.records.subList(0, 99);
                    } else {
                        i2 = 0;
                    }
                    List list = listBack.records;
                    // oldList is the same items list that is cleared two lines down, so the diff
                    // must be computed before the clear or it would compare against an empty list.
                    JCPHBCommonFragment.MyDiffCallback myDiffCallback = jCPHBCommonFragment.new MyDiffCallback();
                    myDiffCallback.oldList = arrayList;
                    myDiffCallback.newList = list;
                    DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(myDiffCallback);
                    arrayList.clear();
                    arrayList.addAll(list);
                    calculateDiff.dispatchUpdatesTo(jCPHBCommonFragment.listAdapter);
                    // Loading more ends when the page came back shorter than pageSize (12 records
                    // with a pageSize of 20) or when the 99 cap was hit. The footer is then
                    // attached and the refresh layout is told there is no more data.
                    if (i4 < jCPHBCommonFragment.pageSize || i2 != 0) {
                        jCPHBCommonFragment.listAdapter.setFooterView(jCPHBCommonFragment.footView);
                        jCPHBCommonFragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The success page and the idle task run only while hasMore is already true.
                    // Either way, hasMore is true after any successful response.
                    if (jCPHBCommonFragment.hasMore) {
                        jCPHBCommonFragment.loadService.showSuccess();
                        Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(jCPHBCommonFragment, 13));
                    }
                    jCPHBCommonFragment.hasMore = true;
                } else {
                    // On a failed response, the error page replaces the content only if hasMore is
                    // true. The error itself is then reported through ResponseUtils.showError.
                    if (jCPHBCommonFragment.hasMore) {
                        jCPHBCommonFragment.loadService.showCallback(ErrorStatePage.class);
                    }
                    jCPHBCommonFragment.errorManager.getClass();
                    ResponseUtils.showError(response);
                }
                jCPHBCommonFragment.binding.refreshLayout.finishRefresh();
                jCPHBCommonFragment.binding.refreshLayout.finishLoadMore();
                LoadingUtils.dismiss();
                return;
            default:
                // Any type other than 0 means the request failed with a Throwable. The stack trace
                // is printed and a fixed toast message is shown before the same indicator cleanup.
                Throwable th = (Throwable) obj;
                jCPHBCommonFragment.getClass();
                th.printStackTrace();
                ToastUtils.show(jCPHBCommonFragment.context, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                if (jCPHBCommonFragment.hasMore) {
                    jCPHBCommonFragment.loadService.showCallback(ErrorStatePage.class);
                }
                jCPHBCommonFragment.binding.refreshLayout.finishRefresh();
                jCPHBCommonFragment.binding.refreshLayout.finishLoadMore();
                LoadingUtils.dismiss();
                return;
        }
    }
}
