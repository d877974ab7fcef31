/*
 * Handles the RxJava callbacks for the history screen, and mode picks the role. Mode 0 builds the
 * type tabs from the type response, 1 handles that request's error, 2 consumes a page of history
 * records, and other values handle a page request's error. The tab path fills the fragment's
 * typeList, selects the first tab, installs the tab adapter and then calls loadHistoryPage, whose
 * results come back through the page path. Page handling shares fragment state: pageIndex chooses
 * replace or append, pageSize detects the last page, and hasMore gates the one-time switch from
 * the loading page to the content.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;

import com.library.net.bean.BaseResponse;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.HistoryTypeListBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.SwitchConfig;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.HistoryHomement;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;

import io.reactivex.functions.Consumer;

import java.util.List;


public final class HistoryResponseConsumer implements Consumer {
    public final int mode;
    public final HistoryHomement fragment;

    public HistoryResponseConsumer(HistoryHomement historyHomement, int i) {
        this.mode = i;
        this.fragment = historyHomement;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.mode;
        HistoryHomement historyHomement = this.fragment;
        switch (i) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                historyHomement.errorManager.getClass();
                // On failure the error page replaces the content and the response's error is
                // shown, with typeList left as it was.
                if (!ResponseUtils.isSuccess(baseResponse)) {
                    historyHomement.loadService.showCallback(ErrorStatePage.class);
                    historyHomement.errorManager.getClass();
                    ResponseUtils.showError(baseResponse);
                    return;
                }
                List<CheckTypeBack> list = (List) baseResponse.getData();
                list.toString();
                // Only the types enabled in the switch config get a tab
                for (CheckTypeBack checkTypeBack : list) {
                    if (checkTypeBack.name.equals("短剧")) {
                        SwitchConfig switchConfig = RepositoryHolder.repository.switchConfig;
                        if (switchConfig != null && switchConfig.shortEnabled) {
                            // New entries start unselected, and the server id becomes the tab's
                            // type value.
                            historyHomement.typeList.add(new HistoryTypeListBean(checkTypeBack.id, checkTypeBack.name, false));
                        }
                    }
                    if (checkTypeBack.name.equals("听书")) {
                        SwitchConfig switchConfig = RepositoryHolder.repository.switchConfig;
                        if (switchConfig != null && switchConfig.listenEnabled) {
                            historyHomement.typeList.add(new HistoryTypeListBean(checkTypeBack.id, checkTypeBack.name, false));
                        }
                    }
                    if (checkTypeBack.name.equals("小说")) {
                        SwitchConfig switchConfig = RepositoryHolder.repository.switchConfig;
                        if (switchConfig != null && switchConfig.novelEnabled) {
                            historyHomement.typeList.add(new HistoryTypeListBean(checkTypeBack.id, checkTypeBack.name, false));
                        }
                    }
                    if (checkTypeBack.name.equals("漫画")) {
                        SwitchConfig switchConfig = RepositoryHolder.repository.switchConfig;
                        if (switchConfig != null && switchConfig.comicEnabled) {
                            historyHomement.typeList.add(new HistoryTypeListBean(checkTypeBack.id, checkTypeBack.name, false));
                        }
                    }
                }
                // The story tab does not come from the server. It is appended last with the fixed
                // type "StoryType", which the click handlers check to hide the edit row and to
                // route item clicks.
                SwitchConfig switchConfig = RepositoryHolder.repository.switchConfig;
                if (switchConfig != null && switchConfig.storyEnabled) {
                    historyHomement.typeList.add(new HistoryTypeListBean("StoryType", "故事", false));
                }
                // If no tab survives the filtering, the error page is shown and no page request is
                // started.
                if (historyHomement.typeList.isEmpty()) {
                    historyHomement.loadService.showCallback(ErrorStatePage.class);
                    return;
                }
                historyHomement.typeList.get(0).isSelect = true;
                // The span count equals the tab count, so every tab fits in one row; for example,
                // three tabs give a span of 3.
                historyHomement.binding.typeListRecycler.setLayoutManager(new GridLayoutManager(historyHomement.context, historyHomement.typeList.size()));
                HistoryAdapter historyAdapter = new HistoryAdapter(historyHomement, historyHomement.typeList, 1);
                historyHomement.typeAdapter = historyAdapter;
                historyAdapter.setOnItemClickListener(new TypeItemClickListener(historyHomement, 1));
                historyHomement.binding.typeListRecycler.setAdapter(historyHomement.typeAdapter);
                // The first page is requested only after the tabs and their selection exist,
                // because the request depends on the selected tab.
                historyHomement.loadHistoryPage();
                return;
            case 1:
                // A failed type request logs the throwable, shows a toast and switches to the
                // error page.
                Throwable th = (Throwable) obj;
                historyHomement.getClass();
                th.printStackTrace();
                ToastUtils.show(historyHomement.context, "网络异常，请稍后再试");
                historyHomement.loadService.showCallback(ErrorStatePage.class);
                return;
            case 2:
                BaseResponse baseResponse2 = (BaseResponse) obj;
                historyHomement.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse2)) {
                    List list2 = ((ListBack) baseResponse2.getData()).records;
                    // pageIndex 1 means a refresh, so the list is replaced. Any later page is
                    // appended to the existing items.
                    if (historyHomement.pageIndex != 1) {
                        historyHomement.items.addAll(list2);
                        historyHomement.adapter.notifyDataSetChanged();
                        historyHomement.binding.refreshLayout.finishLoadMore();
                        // A short page ends paging. For example, with pageSize 20, a page of 12
                        // records stops load-more and adds the footer.
                        if (list2.size() < historyHomement.pageSize) {
                            historyHomement.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            historyHomement.adapter.addFooterView(historyHomement.footView);
                        }
                    } else {
                        historyHomement.items.clear();
                        historyHomement.items.addAll(list2);
                        historyHomement.adapter.notifyDataSetChanged();
                        historyHomement.binding.refreshLayout.finishRefresh();
                        // After a refresh, the footer is added only when the list is non-empty and
                        // the page is short. An empty first page adds no footer, and a full page
                        // leaves loading more enabled.
                        if (historyHomement.items.size() != 0 && !(list2.size() >= historyHomement.pageSize)) {
                            historyHomement.binding.refreshLayout.finishRefreshWithNoMoreData();
                            historyHomement.adapter.addFooterView(historyHomement.footView);
                        }
                    }
                    // While hasMore is set, the screen still shows the loading state. The first
                    // success shows the content and queues an IdleTaskDispatcher to run when the
                    // current thread's message queue goes idle.
                    if (historyHomement.hasMore) {
                        historyHomement.loadService.showSuccess();
                        Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(historyHomement, 9));
                    }
                    // Cleared after every success, so later pages skip the show-content step.
                    historyHomement.hasMore = false;
                } else {
                    historyHomement.errorManager.getClass();
                    ResponseUtils.showError(baseResponse2);
                    if (historyHomement.hasMore) {
                        historyHomement.loadService.showCallback(ErrorStatePage.class);
                    }
                    // Both indicators are stopped because the failed request may have been either
                    // a refresh or a load-more.
                    historyHomement.pageIndexMinus();
                    historyHomement.binding.refreshLayout.finishRefresh();
                    historyHomement.binding.refreshLayout.finishLoadMore();
                }
                // Dismissed after success and failure alike, which closes the loading dialog shown
                // by a tab switch.
                LoadingUtils.dismiss();
                return;
            default:
                Throwable th2 = (Throwable) obj;
                historyHomement.getClass();
                th2.printStackTrace();
                // A page error shows the error page only on the first load; later failures leave
                // the current list visible, step a later page back and stop the indicators.
                if (historyHomement.hasMore) {
                    historyHomement.loadService.showCallback(ErrorStatePage.class);
                }
                historyHomement.pageIndexMinus();
                historyHomement.binding.refreshLayout.finishRefresh();
                historyHomement.binding.refreshLayout.finishLoadMore();
                // The loading dialog is dismissed on errors too, so a failed tab switch does not
                // leave it on screen.
                LoadingUtils.dismiss();
                return;
        }
    }
}
