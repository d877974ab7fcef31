/*
 * Consumes request results for the home fragment, with the constructor's type choosing the case.
 * Type 0 finishes the initial or refresh chain: HomeDataMapper has already filled the top and rank
 * lists, so this case only notifies their adapters and then replaces mainList. Type 1 handles that
 * chain's network error, types 2 and 3 handle a load-more page's success and error, and any other
 * type handles a failed rank-tab switch.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.databinding.FmHomeNovelBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.JCListenerFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import android.util.Log;

public final class HomeResultConsumer implements Consumer {
    public final int type;
    public final JCListenerFragment fragment;

    public HomeResultConsumer(JCListenerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        final JCListenerFragment fragment = this.fragment;
        switch (type) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                if (fragment.errorManager.isSuccess(baseResponse)) {
                    fragment.topAdapter.notifyDataSetChanged();
                    fragment.phbTypeAdapter.notifyDataSetChanged();
                    fragment.phbAdapter.notifyDataSetChanged();
                    fragment.mainList.clear();
                    fragment.mainList.addAll(((ListBack) baseResponse.getData()).records);
                    fragment.mainAdapter.notifyDataSetChanged();
                    // Scrolls back to the top because the list content was replaced wholesale.
                    fragment.binding.recyvlerview.getLayoutManager().scrollToPosition(0);
                    // enabled stays true until the first successful load, so the success page and
                    // the idle task are applied only once, and type 1 shows the error page only
                    // before that.
                    if (fragment.enabled) {
                        fragment.loadService.showSuccess();
                        Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(fragment, 17));
                        fragment.enabled = false;
                    }
                    // A short page means there is nothing more to load
                    if (((ListBack) baseResponse.getData()).records.size() < fragment.pageSize) {
                        // For example, with pageSize 10 and 7 returned records, the footer is
                        // shown and load-more stays off until a refresh turns it back on.
                        fragment.mainAdapter.setFooterView(fragment.footView);
                        fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        fragment.binding.refreshLayout.setEnableLoadMore(false);
                    }
                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.binding.refreshLayout.finishLoadMore();
                    return;
                }
                ResponseUtils.showError(baseResponse);
                // Throwing inside onNext makes RxJava dispose the subscription and pass the
                // exception to its error consumer.
                throw new RuntimeException("video error:" + baseResponse.getMsg());
            case 1:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                Log.e("jcNovel", "jcNovel  error:" + th);
                ToastUtils.show(fragment.context, "网络异常，请稍后再试");
                if (fragment.enabled) {
                    fragment.loadService.showCallback(ErrorStatePage.class);
                }
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                return;
            case 2:
                BaseResponse baseResponse2 = (BaseResponse) obj;
                // The indicators are closed first so they stop whether or not the response
                // succeeds.
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                if (fragment.errorManager.isSuccess(baseResponse2)) {
                    if (((ListBack) baseResponse2.getData()).records.size() < fragment.pageSize) {
                        fragment.mainAdapter.setFooterView(fragment.footView);
                        fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        fragment.binding.refreshLayout.setEnableLoadMore(false);
                    }
                    // Prepend the current items so the diff only reports the appended page
                    ListBack listBack = (ListBack) baseResponse2.getData();
                    List<VideoBack> list = listBack.records;
                    List<VideoBack> list2 = fragment.mainList;
                    list.addAll(0, list2);
                    List<VideoBack> list3 = listBack.records;
                    // Example: mainList holds 10 items and the page returns 7; after the prepend,
                    // records holds 17, and its first 10 are the same objects, so the old and new
                    // lists differ only by the 7 appended items.
                    final JCListenerFragment.MyDiffCallback myDiffCallback = fragment.new MyDiffCallback();
                    myDiffCallback.oldList = list2;
                    myDiffCallback.newList = list3;
                    // The diff must be computed before list2 is cleared, because oldList is the
                    // same list object as mainList.
                    DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(myDiffCallback);
                    list2.clear();
                    list2.addAll(list3);
                    calculateDiff.dispatchUpdatesTo(fragment.mainAdapter);
                    return;
                }
                ResponseUtils.showError(baseResponse2);
                // Steps the page back so that the next load-more requests this page again.
                fragment.pageIndex--;
                return;
            case 3:
                Throwable th2 = (Throwable) obj;
                th2.printStackTrace();
                ToastUtils.show(fragment.context, "网络异常，请稍后再试");
                fragment.pageIndex--;
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                return;
            default:
                final Throwable th3 = (Throwable) obj;
                th3.printStackTrace();
                ToastUtils.show(fragment.context, "网络异常，请稍后再试");
                // No refresh indicator is touched here, because this path follows a rank-tab tap
                // rather than a pull or a load-more.
                LoadingUtils.dismiss();
                return;
        }
    }
}
