/*
 * Handles RxJava results for a DzHomement, writing straight into its fields; the mode given at
 * construction picks the branch. Mode 0 turns a successful type-list response into typeList tabs,
 * selects the first one and calls loadPage. Mode 1 handles a Throwable with a toast and the error
 * page. Mode 2 applies one page of video records to items and the refresh layout. Any other mode
 * handles a paging Throwable. All branches touch views and adapters, so they must run on the main
 * thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.HistoryTypeListBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.SwitchConfig;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.DzHomement;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;


public final class CollectDataConsumer implements Consumer {
    public final int mode;
    public final DzHomement owner;

    public CollectDataConsumer(DzHomement dzHomement, int i) {
        mode = i;
        owner = dzHomement;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                int a = DzHomement.defaultType;
                DzHomement dzHomement = this.owner;
                if (ResponseUtils.isSuccess(baseResponse)) {
                    ((List) baseResponse.getData()).toString();
                    for (CheckTypeBack typeBack : (List<CheckTypeBack>) baseResponse.getData()) {
                        // Only types named "短剧" (short drama) are kept, and only when the
                        // repository's switch config exists with shortEnabled set. With the switch
                        // off, typeList stays as it was, so an empty list leads to the error page.
                        if (typeBack.name.equals("短剧")) {
                            SwitchConfig switchConfig = RepositoryHolder.repository.switchConfig;
                            if (switchConfig != null && switchConfig.shortEnabled) {
                                dzHomement.typeList.add(new HistoryTypeListBean(typeBack.id, typeBack.name, false));
                            }
                        }
                    }
                    ArrayList arrayList = dzHomement.typeList;
                    if (arrayList.isEmpty()) {
                        dzHomement.loadService.showCallback(ErrorStatePage.class);
                        return;
                    }
                    ((HistoryTypeListBean) arrayList.get(0)).isSelect = true;
                    dzHomement.typeAdapter.notifyDataSetChanged();
                    dzHomement.loadPage();
                } else {
                    dzHomement.loadService.showCallback(ErrorStatePage.class);
                    ResponseUtils.showError(baseResponse);
                }
                return;
            case 1:
                Throwable th = (Throwable) obj;
                DzHomement dzHomement2 = this.owner;
                th.printStackTrace();
                // The toast reads "network error, please try again later", and the whole screen
                // switches to the error page.
                ToastUtils.show(dzHomement2.context, "网络异常，请稍后再试");
                dzHomement2.loadService.showCallback(ErrorStatePage.class);
                return;
            case 2:
                BaseResponse baseResponse2 = (BaseResponse) obj;
                DzHomement dzHomement3 = this.owner;
                if (ResponseUtils.isSuccess(baseResponse2)) {
                    List list = ((ListBack) baseResponse2.getData()).records;
                    // Page 1 is a refresh, so items are replaced rather than appended. Example
                    // with pageSize 10: 4 records mark no more data and add the footer, while 0
                    // records leave an empty list with no footer.
                    if (dzHomement3.pageIndex == 1) {
                        dzHomement3.items.clear();
                        dzHomement3.items.addAll(list);
                        dzHomement3.binding.refreshLayout.finishRefresh();
                        if (dzHomement3.items.size() != 0 && list.size() < dzHomement3.pageSize) {
                            dzHomement3.binding.refreshLayout.finishRefreshWithNoMoreData();
                            dzHomement3.adapter.addFooterView(dzHomement3.footView);
                        }
                    } else {
                        dzHomement3.items.addAll(list);
                        dzHomement3.binding.refreshLayout.finishLoadMore();
                        // Load-more case with pageSize 10: 10 records leave loading enabled, while
                        // 7 records mark the end and add the footer.
                        if (list.size() < dzHomement3.pageSize) {
                            dzHomement3.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            dzHomement3.adapter.addFooterView(dzHomement3.footView);
                        }
                    }
                    dzHomement3.adapter.notifyDataSetChanged();
                    // Only the first successful load swaps the loading state for content and
                    // queues an IdleTaskDispatcher, which runs when the current thread's message
                    // queue goes idle.
                    if (dzHomement3.isFirstLoad) {
                        dzHomement3.loadService.showSuccess();
                        Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(dzHomement3, 8));
                    }
                    // Cleared after any success, so later failures keep the shown content instead
                    // of switching to the error page.
                    dzHomement3.isFirstLoad = false;
                } else {
                    ResponseUtils.showError(baseResponse2);
                    if (dzHomement3.isFirstLoad) {
                        dzHomement3.loadService.showCallback(ErrorStatePage.class);
                    }
                    // The request may have come from either a refresh or a load-more, so both
                    // spinners are stopped.
                    dzHomement3.pageIndexMinus();
                    dzHomement3.binding.refreshLayout.finishRefresh();
                    dzHomement3.binding.refreshLayout.finishLoadMore();
                }
                // Dismissed on both success and failure. The default branch does the same for
                // thrown errors.
                LoadingUtils.dismiss();
                return;
            default:
                Throwable th2 = (Throwable) obj;
                DzHomement dzHomement4 = this.owner;
                th2.printStackTrace();
                if (dzHomement4.isFirstLoad) {
                    dzHomement4.loadService.showCallback(ErrorStatePage.class);
                }
                dzHomement4.pageIndexMinus();
                dzHomement4.binding.refreshLayout.finishRefresh();
                dzHomement4.binding.refreshLayout.finishLoadMore();
                LoadingUtils.dismiss();
                return;
        }
    }
}
