/*
 * Receives the RxJava results of the collect page's two requests and updates the fragment in
 * place. The category-type response builds typeList from the remote switch config, selects the
 * first tab, installs the tab adapter and then calls loadPage. The paged list response then fills
 * items: pageIndex 1 replaces the list and later pages append to it. Both error paths show the
 * error page while nothing has loaded yet, and the list paths call pageIndexMinus so the page can
 * be requested again.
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
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

/**
 * Handles the results of the collect page requests; {@code type} selects
 * list success (0), list error (1), type list success (2) or type list error.
 */
public final class CollectHomementResultConsumer implements Consumer {
    /**
     * This is fixed per instance, so each request needs separate instances for its success
     * consumer and its error consumer.
     */
    public final int type;
    public final CollectHomement fragment;

    public CollectHomementResultConsumer(CollectHomement collectHomement, int i) {
        this.type = i;
        this.fragment = collectHomement;
    }

    @Override
    public final void accept(Object obj) {
        CollectHomement collectHomement = fragment;
        Throwable th;
        switch (type) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                if (collectHomement.errorManager.isSuccess(baseResponse)) {
                    List list = ((ListBack) baseResponse.getData()).records;
                    // Page 1 is a first load or a refresh; any other index is a load-more.
                    if (collectHomement.pageIndex != 1) {
                        // The last element is removed before the new records are appended. For
                        // example, a list of 21 entries plus a page of 10 records gives 20 + 10 =
                        // 30 entries.
                        collectHomement.items.remove(collectHomement.items.size() - 1);
                        collectHomement.items.addAll(list);
                        // A short page means there is nothing further to load. With pageSize 20, a
                        // page of 7 records stops load-more and adds the end footer.
                        if (list.size() < collectHomement.pageSize) {
                            collectHomement.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            collectHomement.adapter.addFooterView(collectHomement.footView);
                        }
                    } else {
                        // A refresh replaces the whole list, so earlier pages are discarded.
                        collectHomement.items.clear();
                        collectHomement.items.addAll(list);
                        collectHomement.binding.refreshLayout.finishRefresh();
                        if (list.size() < collectHomement.pageSize) {
                            collectHomement.binding.refreshLayout.finishRefreshWithNoMoreData();
                            collectHomement.adapter.addFooterView(collectHomement.footView);
                        }
                    }
                    collectHomement.adapter.notifyDataSetChanged();
                    // Only the first successful load swaps the loading state for the content and
                    // queues an idle handler with code 6, which the looper runs when its queue
                    // goes idle. Later pages skip this step.
                    if (collectHomement.isFirstLoad) {
                        collectHomement.loadService.showSuccess();
                        Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(collectHomement, 6));
                    }
                    collectHomement.isFirstLoad = false;
                    LoadingUtils.dismiss();
                } else {
                    // Loading is dismissed on this path as well, as on success or on a thrown error.
                    LoadingUtils.dismiss();
                    collectHomement.errorManager.showError(baseResponse);
                    if (collectHomement.isFirstLoad) {
                        collectHomement.loadService.showCallback(ErrorStatePage.class);
                    }
                    collectHomement.pageIndexMinus();
                }
                // Refresh and load-more are both finished whatever the outcome, because this
                // consumer does not know which gesture started the request.
                collectHomement.binding.refreshLayout.finishRefresh();
                collectHomement.binding.refreshLayout.finishLoadMore();
                return;
            case 1:
                th = (Throwable) obj;
                th.printStackTrace();
                // Before the first successful load there is no content to keep, so the error page
                // replaces the screen; a failed later page is stepped back.
                if (collectHomement.isFirstLoad) {
                    collectHomement.loadService.showCallback(ErrorStatePage.class);
                }
                collectHomement.pageIndexMinus();
                collectHomement.binding.refreshLayout.finishRefresh();
                collectHomement.binding.refreshLayout.finishLoadMore();
                LoadingUtils.dismiss();
                return;
            case 2:
                BaseResponse baseResponse2 = (BaseResponse) obj;
                // Names other than the four checked below are skipped, and typeList keeps the
                // order of the response.
                if (collectHomement.errorManager.isSuccess(baseResponse2)) {
                    ((List) baseResponse2.getData()).toString();
                    Iterator it = ((List) baseResponse2.getData()).iterator();
                    while (it.hasNext()) {
                        CheckTypeBack checkTypeBack = (CheckTypeBack) it.next();
                        // Each type is only offered when the remote switch config enables it
                        if (checkTypeBack.name.equals("短剧")) {
                            // When the switch config is null, none of the four types is added.
                            SwitchConfig switchConfig = RepositoryHolder.repository.switchConfig;
                            if (switchConfig != null && switchConfig.shortEnabled) {
                                collectHomement.typeList.add(new HistoryTypeListBean(checkTypeBack.id, checkTypeBack.name, false));
                            }
                        }
                        if (checkTypeBack.name.equals("听书")) {
                            SwitchConfig switchConfig = RepositoryHolder.repository.switchConfig;
                            if (switchConfig != null && switchConfig.listenEnabled) {
                                collectHomement.typeList.add(new HistoryTypeListBean(checkTypeBack.id, checkTypeBack.name, false));
                            }
                        }
                        if (checkTypeBack.name.equals("小说")) {
                            SwitchConfig switchConfig = RepositoryHolder.repository.switchConfig;
                            if (switchConfig != null && switchConfig.novelEnabled) {
                                collectHomement.typeList.add(new HistoryTypeListBean(checkTypeBack.id, checkTypeBack.name, false));
                            }
                        }
                        if (checkTypeBack.name.equals("漫画")) {
                            SwitchConfig switchConfig = RepositoryHolder.repository.switchConfig;
                            if (switchConfig != null && switchConfig.comicEnabled) {
                                collectHomement.typeList.add(new HistoryTypeListBean(checkTypeBack.id, checkTypeBack.name, false));
                            }
                        }
                    }
                    // The story tab is not part of the response. It is appended last with the
                    // fixed type "StoryType", which the item and tab click handlers check to route
                    // story entries.
                    SwitchConfig switchConfig = RepositoryHolder.repository.switchConfig;
                    if (switchConfig != null && switchConfig.storyEnabled) {
                        collectHomement.typeList.add(new HistoryTypeListBean("StoryType", "故事", false));
                    }
                    // If every switch is off there is no tab to show, so the page ends on the
                    // error page and loadPage is never called.
                    if (collectHomement.typeList.isEmpty()) {
                        collectHomement.loadService.showCallback(ErrorStatePage.class);
                        return;
                    }
                    // The first tab starts selected. For example, with two returned types enabled
                    // plus story, the first returned type is selected and the grid gets 3 columns.
                    collectHomement.typeList.get(0).isSelect = true;
                    // One grid column per tab keeps every tab on a single row.
                    collectHomement.binding.typeListRecycler.setLayoutManager(new GridLayoutManager(collectHomement.context, collectHomement.typeList.size()));
                    collectHomement.typeAdapter = new CollectVideoAdapter(collectHomement, collectHomement.typeList, 1);
                    collectHomement.typeAdapter.setOnItemClickListener(new CollectItemClickListener(collectHomement, 2));
                    collectHomement.binding.typeListRecycler.setAdapter(collectHomement.typeAdapter);
                    // The list request starts only once typeList has a selected tab.
                    collectHomement.loadPage();
                    return;
                }
                // A failed type response leaves typeList unfilled and ends on the error page.
                collectHomement.loadService.showCallback(ErrorStatePage.class);
                collectHomement.errorManager.showError(baseResponse2);
                return;

            default:
                th = (Throwable) obj;
                th.printStackTrace();
                // A thrown error on the type request also shows a network toast, which the list
                // error path does not do.
                ToastUtils.show(collectHomement.context, "网络异常，请稍后再试");
                collectHomement.loadService.showCallback(ErrorStatePage.class);
                return;
        }
    }
}
