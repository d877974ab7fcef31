package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.zalvoza.bbappyjjc.databinding.FmHomeCommonOtherBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.JCCommonFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * RxJava consumer for JCCommonFragment list requests. Mode 0 receives the BaseResponse, and any
 * other mode receives the Throwable. It differs from ComicResponseHandler in counting storyItems.
 */
public final class CommonResponseHandler implements Consumer {
    public final int mode;
    public final JCCommonFragment fragment;

    public CommonResponseHandler(JCCommonFragment jCCommonFragment, int n) {
        this.mode = n;
        this.fragment = jCCommonFragment;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                BaseResponse response = (BaseResponse) object;
                JCCommonFragment jCCommonFragment = this.fragment;
                jCCommonFragment.binding.refreshLayout.finishRefresh();
                jCCommonFragment.binding.refreshLayout.finishLoadMore();
                jCCommonFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(response)) {
                    ListBack listBack = (ListBack) response.getData();
                    // On page 1 the old items are cleared and the adapter notified before diffing,
                    // so the first page replaces everything.
                    if (jCCommonFragment.pageIndex == 1) {
                        jCCommonFragment.items.clear();
                        jCCommonFragment.adapter.notifyDataSetChanged();
                    }
                    int fetchedCount = listBack.records.size();
                    // prepend the items already shown so the diff covers the whole list
                    listBack.records.addAll(0, jCCommonFragment.items);
                    List list = listBack.records;
                    JCCommonFragment.MyDiffCallback diffCallback = jCCommonFragment.new MyDiffCallback();
                    diffCallback.oldList = jCCommonFragment.items;
                    diffCallback.newList = list;
                    // The diff runs against records, which already contain the shown items at the
                    // front. items is replaced before dispatch, so the adapter reads the new list
                    // when updates arrive.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
                    jCCommonFragment.items.clear();
                    jCCommonFragment.items.addAll(list);
                    diffResult.dispatchUpdatesTo(jCCommonFragment.adapter);
                    if (jCCommonFragment.pageIndex == 1) {
                        jCCommonFragment.binding.recyvlerview.getLayoutManager().scrollToPosition(0);
                    }
                    // Only on page 1 do storyItems count toward filling a page. With pageSize 20,
                    // 15 records plus 5 stories gives 20 and paging continues, while 14 plus 5
                    // gives 19 and paging ends.
                    int storyCount = jCCommonFragment.storyItems.size();
                    int extraCount = storyCount;
                    if (jCCommonFragment.pageIndex != 1) {
                        extraCount = 0;
                    }
                    // Only the fetched records are counted, not the prepended items, e.g. 20 shown
                    // plus 5 fetched gives 5.
                    if (fetchedCount + extraCount < jCCommonFragment.pageSize) {
                        jCCommonFragment.adapter.setFooterView(jCCommonFragment.footView);
                        jCCommonFragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        jCCommonFragment.binding.refreshLayout.setEnableLoadMore(false);
                    }
                    if (jCCommonFragment.enabled) {
                        // Looper.myQueue() is the calling thread's queue, so accept must run on a
                        // thread with a Looper.
                        jCCommonFragment.loadService.showSuccess();
                        Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(jCCommonFragment, 15));
                    }
                    // enabled is cleared after the first success, so the idle task is queued once
                    // and a later failure keeps the loaded list shown.
                    jCCommonFragment.enabled = false;
                } else {
                    // The error page is shown only while enabled, and the error message is shown
                    // in every case.
                    if (jCCommonFragment.enabled) {
                        jCCommonFragment.loadService.showCallback(ErrorStatePage.class);
                    }
                    jCCommonFragment.errorManager.getClass();
                    ResponseUtils.showError(response);
                    jCCommonFragment.pageIndexMinus();
                }
                return;
            }
            default: {
                // On a request failure a fixed network-error toast is shown, the error page
                // appears while enabled, a later page is stepped back, and both refresh
                // indicators are stopped.
                Throwable throwable = (Throwable) object;

                JCCommonFragment jCCommonFragment = this.fragment;
                jCCommonFragment.getClass();
                throwable.printStackTrace();
                ToastUtils.show(jCCommonFragment.context, "网络异常，请稍后再试");
                if (jCCommonFragment.enabled) {
                    jCCommonFragment.loadService.showCallback(ErrorStatePage.class);
                }
                jCCommonFragment.pageIndexMinus();
                jCCommonFragment.binding.refreshLayout.finishRefresh();
                jCCommonFragment.binding.refreshLayout.finishLoadMore();
            }
        }
    }
}
