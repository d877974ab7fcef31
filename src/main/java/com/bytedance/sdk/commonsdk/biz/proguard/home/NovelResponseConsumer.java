/*
 * Receives the novel page's network results, and the constructor mode chooses which one. Mode 0
 * handles the last response of the initial load and mode 1 its error; mode 2 handles a load-more
 * page and mode 3 a load-more error; any other mode handles an error from the rank reload. Success
 * paths copy records into the fragment's lists and refresh the adapters. Error paths show a toast
 * and, where a page was already counted, step pageIndex back.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.zalvoza.bbappyjjc.databinding.FmHomeNovelBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.JCNovelFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import android.util.Log;

public final class NovelResponseConsumer implements Consumer {
    public final int mode;
    public final JCNovelFragment fragment;

    public NovelResponseConsumer(JCNovelFragment jCNovelFragment, int i) {
        this.mode = i;
        this.fragment = jCNovelFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = mode;
        JCNovelFragment jCNovelFragment = fragment;
        switch (i) {
            case 0: {
                jCNovelFragment.errorManager.getClass();
                // Throwing on a failed response makes RxJava pass the exception to the
                // subscription's error consumer instead of updating the lists.
                if (!ResponseUtils.isSuccess((BaseResponse) obj)) {
                    jCNovelFragment.errorManager.getClass();
                    ResponseUtils.showError((BaseResponse) obj);
                    throw new RuntimeException("video error:" + ((BaseResponse) obj).getMsg());
                }
                // bannerList, typeList and rankList were filled earlier in the chain, so only
                // their adapters are refreshed here, while mainList takes this response's records.
                jCNovelFragment.bannerAdapter.setDatas(jCNovelFragment.bannerList);
                jCNovelFragment.typeAdapter.notifyDataSetChanged();
                jCNovelFragment.rankAdapter.notifyDataSetChanged();
                jCNovelFragment.mainList.clear();
                jCNovelFragment.mainList.addAll(((ListBack) ((BaseResponse) obj).getData()).records);
                jCNovelFragment.mainAdapter.notifyDataSetChanged();
                jCNovelFragment.binding.recyvlerview.getLayoutManager().scrollToPosition(0);
                // hasMore stays true until the first successful load. That load swaps the
                // load-state view for the content, queues idle work and then clears the flag, so
                // later refreshes skip this block.
                if (jCNovelFragment.hasMore) {
                    jCNovelFragment.loadService.showSuccess();
                    Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(jCNovelFragment, 18));
                    jCNovelFragment.hasMore = false;
                }
                // A page smaller than pageSize means there is no more data. With pageSize 10 and 7
                // records, the footer is shown and load-more stays disabled until onRefresh
                // enables it again.
                if (((ListBack) ((BaseResponse) obj).getData()).records.size() < jCNovelFragment.pageSize) {
                    jCNovelFragment.mainAdapter.setFooterView(jCNovelFragment.footView);
                    jCNovelFragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    jCNovelFragment.binding.refreshLayout.setEnableLoadMore(false);
                }
                jCNovelFragment.binding.refreshLayout.finishRefresh();
                jCNovelFragment.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                jCNovelFragment.getClass();
                th.printStackTrace();
                Log.e("jcNovel", "jcNovel  error:" + th);
                ToastUtils.show(jCNovelFragment.context, "网络异常，请稍后再试");
                // The error page replaces the content only while nothing has loaded yet; after the
                // first load the existing list stays visible.
                if (jCNovelFragment.hasMore) {
                    jCNovelFragment.loadService.showCallback(ErrorStatePage.class);
                }
                jCNovelFragment.binding.refreshLayout.finishRefresh();
                jCNovelFragment.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 2: {
                // The animations stop before the success check, so a failed page does not leave
                // the spinner running.
                jCNovelFragment.binding.refreshLayout.finishRefresh();
                jCNovelFragment.binding.refreshLayout.finishLoadMore();
                jCNovelFragment.errorManager.getClass();
                if (ResponseUtils.isSuccess((BaseResponse) obj)) {
                    if (((ListBack) ((BaseResponse) obj).getData()).records.size() < jCNovelFragment.pageSize) {
                        jCNovelFragment.mainAdapter.setFooterView(jCNovelFragment.footView);
                        jCNovelFragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        jCNovelFragment.binding.refreshLayout.setEnableLoadMore(false);
                    }
                    ListBack listBack = (ListBack) ((BaseResponse) obj).getData();
                    List list = listBack.records;
                    ArrayList arrayList = jCNovelFragment.mainList;
                    // The old items are prepended to the new page, so records becomes the full
                    // list: 20 shown items plus a page of 10 gives 30. The diff must be computed
                    // before mainList is cleared, because oldList is that same list object. The
                    // adapter then receives the computed changes instead of a full rebind.
                    list.addAll(0, arrayList);
                    List list2 = listBack.records;
                    JCNovelFragment.MyDiffCallback myDiffCallback = jCNovelFragment.new MyDiffCallback();
                    myDiffCallback.oldList = arrayList;
                    myDiffCallback.newList = list2;
                    DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(myDiffCallback);
                    arrayList.clear();
                    arrayList.addAll(list2);
                    calculateDiff.dispatchUpdatesTo(jCNovelFragment.mainAdapter);
                    return;
                }
                jCNovelFragment.errorManager.getClass();
                ResponseUtils.showError((BaseResponse) obj);
                // onLoadMore counted the page before sending the request, so a failure steps it
                // back and the next load-more asks for the same page again.
                jCNovelFragment.pageIndex--;
                return;
            }
            case 3: {
                Throwable th2 = (Throwable) obj;
                jCNovelFragment.getClass();
                th2.printStackTrace();
                ToastUtils.show(jCNovelFragment.context, "网络异常，请稍后再试");
                jCNovelFragment.pageIndex--;
                jCNovelFragment.binding.refreshLayout.finishRefresh();
                jCNovelFragment.binding.refreshLayout.finishLoadMore();
                return;
            }
            default: {
                Throwable th3 = (Throwable) obj;
                jCNovelFragment.getClass();
                th3.printStackTrace();
                ToastUtils.show(jCNovelFragment.context, "网络异常，请稍后再试");
                // Closes the loading indicator that NovelFragmentListener opened for the rank
                // reload.
                LoadingUtils.dismiss();
                return;
            }
        }
    }
}
