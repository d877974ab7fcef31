/*
 * Handles the outcome of a comic list request for the fragment. The constructor int picks the
 * role: 0 treats the emitted value as a BaseResponse, and any other value treats it as the
 * request's Throwable. A successful page is merged after the items already shown, diffed into the
 * adapter, and ends paging when it comes back short. A failed response steps the page back so the
 * same page can be requested again.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.zalvoza.bbappyjjc.databinding.FmHomeComicBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.JCComicFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ComicResponseHandler implements Consumer {
    public final int mode;
    public final JCComicFragment fragment;

    public ComicResponseHandler(JCComicFragment jCComicFragment, int n) {
        this.mode = n;
        this.fragment = jCComicFragment;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                BaseResponse response = (BaseResponse) object;
                JCComicFragment jCComicFragment = this.fragment;
                // Both indicators are stopped because this handler serves refresh and load-more
                // alike and is not told which one started the request.
                jCComicFragment.binding.refreshLayout.finishRefresh();
                jCComicFragment.binding.refreshLayout.finishLoadMore();
                jCComicFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess(response)) {
                    ListBack listBack = (ListBack) response.getData();
                    // On page 1 the shown list is emptied first, so the merge below rebuilds the
                    // list only from the fetched records.
                    if (jCComicFragment.pageIndex == 1) {
                        jCComicFragment.items.clear();
                        jCComicFragment.adapter.notifyDataSetChanged();
                    }
                    int fetchedCount = listBack.records.size();
                    // prepend the items already shown so the diff covers the whole list
                    listBack.records.addAll(0, jCComicFragment.items);
                    List list = listBack.records;
                    JCComicFragment.MyDiffCallback diffCallback = jCComicFragment.new MyDiffCallback();
                    diffCallback.oldList = jCComicFragment.items;
                    diffCallback.newList = list;
                    // The diff must be computed before items is cleared: oldList is the same list
                    // object as items, so clearing first would make every entry look inserted.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
                    jCComicFragment.items.clear();
                    jCComicFragment.items.addAll(list);
                    // Updates are dispatched only after items holds the merged list, so the
                    // adapter reads the new data when it is notified.
                    diffResult.dispatchUpdatesTo(jCComicFragment.adapter);
                    if (jCComicFragment.pageIndex == 1) {
                        jCComicFragment.binding.recyvlerview.getLayoutManager().scrollToPosition(0);
                    }
                    // The count covers only the fetched records. With pageSize 20, a first page of 12
                    // ends paging, and so does 5 fetched after 20 shown.
                    if (fetchedCount < jCComicFragment.pageSize) {
                        jCComicFragment.adapter.setFooterView(jCComicFragment.footView);
                        jCComicFragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        jCComicFragment.binding.refreshLayout.setEnableLoadMore(false);
                    }
                    if (jCComicFragment.enabled) {
                        jCComicFragment.loadService.showSuccess();
                        // The dispatcher runs once the current thread's message queue goes idle,
                        // after the list update's own work has been handled.
                        Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(jCComicFragment, 14));
                    }
                    jCComicFragment.enabled = false;
                } else {
                    if (jCComicFragment.enabled) {
                        jCComicFragment.loadService.showCallback(ErrorStatePage.class);
                    }
                    jCComicFragment.errorManager.getClass();
                    ResponseUtils.showError(response);
                    // pageIndexMinus reverses the pageIndexPlus done by onLoadMore. For example, a
                    // failed page 3 leaves the next load-more asking for page 3 again.
                    jCComicFragment.pageIndexMinus();
                }
                return;
            }
            default: {
                // On a request failure a fixed network-error toast is shown, a later page is
                // stepped back and the refresh and load-more indicators are stopped. items stays
                // untouched.
                Throwable throwable = (Throwable) object;

                JCComicFragment jCComicFragment = this.fragment;
                jCComicFragment.getClass();
                throwable.printStackTrace();
                ToastUtils.show(jCComicFragment.context, "网络异常，请稍后再试");
                if (jCComicFragment.enabled) {
                    jCComicFragment.loadService.showCallback(ErrorStatePage.class);
                }
                jCComicFragment.pageIndexMinus();
                jCComicFragment.binding.refreshLayout.finishRefresh();
                jCComicFragment.binding.refreshLayout.finishLoadMore();
            }
        }
    }
}
