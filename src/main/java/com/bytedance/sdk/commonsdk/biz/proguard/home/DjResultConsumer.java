/*
 * Handles the outcome of a video page request for JCDJFragment. Mode 0 takes the BaseResponse and
 * merges its records into videoList; any other mode takes the Throwable from a failed request.
 * Both paths stop the refresh and load-more spinners, and both rely on the fragment's enabled flag
 * to show the success or error page only around the first load. pageIndex must already be set by
 * the caller, because page 1 clears the list and scrolls to the top.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.zalvoza.bbappyjjc.databinding.FmHomeDjOtherBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.JCDJFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class DjResultConsumer implements Consumer {
    public final int mode;
    public final JCDJFragment fragment;

    public DjResultConsumer(JCDJFragment jCDJFragment, int i) {
        this.mode = i;
        this.fragment = jCDJFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                BaseResponse baseResponse = (BaseResponse) obj;
                JCDJFragment jCDJFragment = this.fragment;
                // The spinners are stopped before the success check, so they end whether or not
                // the response succeeds.
                jCDJFragment.binding.refreshLayout.finishRefresh();
                jCDJFragment.binding.refreshLayout.finishLoadMore();
                jCDJFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse)) {
                    ListBack listBack = (ListBack) baseResponse.getData();
                    int pageIndex = jCDJFragment.pageIndex;
                    ArrayList arrayList = jCDJFragment.videoList;
                    // On page 1 the old items are dropped and the adapter is notified before the
                    // diff, so the diff starts from an empty list and inserts the whole page.
                    if (pageIndex == 1) {
                        arrayList.clear();
                        jCDJFragment.videoAdapter.notifyDataSetChanged();
                    }
                    // The page size is taken before the merge below, because after it records also
                    // holds the old items.
                    int pageCount = listBack.records.size();
                    // The old items are placed in front of the page, so the new list is the old
                    // list with the page appended; 20 shown items and a page of 10 give a new list
                    // of 30.
                    listBack.records.addAll(0, arrayList);
                    List list = listBack.records;
                    JCDJFragment.MyDiffCallback myDiffCallback = jCDJFragment.new MyDiffCallback();
                    // oldList is the same object as videoList, so the diff must be calculated
                    // before videoList is cleared and refilled.
                    myDiffCallback.oldList = arrayList;
                    myDiffCallback.newList = list;
                    DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(myDiffCallback);
                    arrayList.clear();
                    arrayList.addAll(list);
                    calculateDiff.dispatchUpdatesTo(jCDJFragment.videoAdapter);
                    if (jCDJFragment.pageIndex == 1) {
                        jCDJFragment.binding.recyvlerview.getLayoutManager().scrollToPosition(0);
                    }
                    // The size check runs on the page alone, not the merged list; for example with
                    // pageSize 20, a page of 10 new items ends paging whatever was loaded before.
                    if (pageCount < jCDJFragment.pageSize) {
                        jCDJFragment.videoAdapter.setFooterView(jCDJFragment.footView);
                        jCDJFragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        jCDJFragment.binding.refreshLayout.setEnableLoadMore(false);
                    }
                    // The success view and idle task run only while enabled, which is cleared after
                    // the first successful load, so later loads keep the list without queuing them
                    // again.
                    if (jCDJFragment.enabled) {
                        jCDJFragment.loadService.showSuccess();
                        Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(jCDJFragment, 16));
                    }
                    jCDJFragment.enabled = false;
                    return;
                }
                // Failures show the error page only while enabled, before the first success; a
                // later page is stepped back.
                if (jCDJFragment.enabled) {
                    jCDJFragment.loadService.showCallback(ErrorStatePage.class);
                }
                jCDJFragment.errorManager.getClass();
                ResponseUtils.showError(baseResponse);
                jCDJFragment.pageIndexMinus();
                return;
            }
            default: {
                // A thrown error also moves the page back and shows the error page only before the
                // first success. It does not clear enabled, and it stops the spinners last.
                Throwable throwable = (Throwable) obj;
                JCDJFragment jCDJFragment = this.fragment;
                jCDJFragment.getClass();
                throwable.printStackTrace();
                ToastUtils.show(jCDJFragment.context, "网络异常，请稍后再试");
                if (jCDJFragment.enabled) {
                    jCDJFragment.loadService.showCallback(ErrorStatePage.class);
                }
                jCDJFragment.pageIndexMinus();
                jCDJFragment.binding.refreshLayout.finishRefresh();
                jCDJFragment.binding.refreshLayout.finishLoadMore();
                return;
            }
        }
    }
}
