/*
 * Handles the network results for ClassifyCommonFragment. The category-tree response (case 0)
 * builds the tab row from the fragment's type and a fixed row of four sort options, then starts
 * the first list request through loadList. Each list-page response (case 2) merges the new records
 * behind the items already shown, caps the list at 99, and applies the change to the adapter
 * through DiffUtil. Cases 1 and default handle the matching network errors. The fragment's hasMore
 * flag is true until the first successful page; until then, failures show the error page.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.ListBack;
import com.library.net.bean.OtherTopBean;
import com.zalvoza.bbappyjjc.databinding.FmClassifyBinding;
import com.zalvoza.bbappyjjc.fragment.ClassifyCommonFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * caseIndex picks the callback: 0 and 2 take a BaseResponse, 1 and any other value take a
 * Throwable.
 */
public final class ClassifyConsumer implements Consumer {
    public final int caseIndex;
    public final ClassifyCommonFragment fragment;

    public ClassifyConsumer(ClassifyCommonFragment classifyCommonFragment, int i) {
        this.caseIndex = i;
        this.fragment = classifyCommonFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Set when the merged list had to be cut at 99 entries; it forces the end-of-list state
        // below.
        boolean z;
        // Used only as the index for clearing the tab selection in case 0.
        int i = 0;
        switch (this.caseIndex) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                ClassifyCommonFragment classifyCommonFragment = this.fragment;
                classifyCommonFragment.errorManager.getClass();
                // A failed category response replaces the whole screen with the error page, since
                // no tabs can be built.
                if (!ResponseUtils.isSuccess(baseResponse)) {
                    classifyCommonFragment.loadService.showCallback(ErrorStatePage.class);
                    classifyCommonFragment.errorManager.getClass();
                    ResponseUtils.showError(baseResponse);
                    return;
                }
                ((List) baseResponse.getData()).toString();
                // Only the first type matching the fragment's id is used
                for (CheckTypeBack checkTypeBack : (List<CheckTypeBack>) baseResponse.getData()) {
                    if (checkTypeBack.id.equals(classifyCommonFragment.typeId)) {
                        Iterator<CheckTypeBack.ChildrenDTO> it = checkTypeBack.children.iterator();
                        while (it.hasNext()) {
                            CheckTypeBack.ChildrenDTO next = it.next();
                            // Only the first child group named "类型" becomes the tab row. A
                            // synthetic entry named "全部", with nothing but a name, is put in front
                            // of the server's entries.
                            if (next.name.equals("类型")) {
                                ArrayList arrayList = classifyCommonFragment.topTabs;
                                arrayList.clear();
                                CheckTypeBack.ChildrenDTO.ChildrenBean childrenBean = new CheckTypeBack.ChildrenDTO.ChildrenBean();
                                childrenBean.name = "全部";
                                arrayList.add(childrenBean);
                                arrayList.addAll(next.children);
                                // Every entry is deselected, including any selection carried in
                                // from the server, and then index 0 is selected. Index 0 is always
                                // the synthetic entry, which was added just above, so the list is
                                // never empty here.
                                while (i < arrayList.size()) {
                                    ((CheckTypeBack.ChildrenDTO.ChildrenBean) arrayList.get(i)).setSelect(false);
                                    i++;
                                }
                                ((CheckTypeBack.ChildrenDTO.ChildrenBean) arrayList.get(0)).setSelect(true);
                                break;
                            }
                        }
                        // Stops at the first type whose id matches; when no type matches, topTabs
                        // keeps its previous contents but is still notified below.
                        break;
                    }
                }
                classifyCommonFragment.topAdapter.notifyDataSetChanged();
                // The sort row is rebuilt from scratch on every category response: four fixed
                // options with classify codes NEWEST, POPULARITY, COLLECT and HOT, the first of
                // them selected.
                ArrayList arrayList2 = classifyCommonFragment.hotItems;
                arrayList2.clear();
                OtherTopBean otherTopBean = new OtherTopBean();
                otherTopBean.setType("最新");
                otherTopBean.setClassify("NEWEST");
                otherTopBean.setSelected(true);
                OtherTopBean otherTopBean2 = new OtherTopBean();
                otherTopBean2.setType("人气");
                otherTopBean2.setClassify("POPULARITY");
                otherTopBean2.setSelected(false);
                OtherTopBean otherTopBean3 = new OtherTopBean();
                otherTopBean3.setType("口碑");
                otherTopBean3.setSelected(false);
                otherTopBean3.setClassify("COLLECT");
                OtherTopBean otherTopBean4 = new OtherTopBean();
                otherTopBean4.setType("热搜");
                otherTopBean4.setSelected(false);
                otherTopBean4.setClassify("HOT");
                arrayList2.add(otherTopBean);
                arrayList2.add(otherTopBean2);
                arrayList2.add(otherTopBean3);
                arrayList2.add(otherTopBean4);
                classifyCommonFragment.hotAdapter.notifyDataSetChanged();
                // The first list page is requested only after both tab rows are filled and
                // notified.
                classifyCommonFragment.loadList();
                return;
            case 1:
                Throwable th = (Throwable) obj;
                ClassifyCommonFragment classifyCommonFragment2 = this.fragment;
                classifyCommonFragment2.getClass();
                th.printStackTrace();
                // A category-tree network failure both toasts and shows the error page, so the
                // screen has no content to fall back on.
                ToastUtils.show(classifyCommonFragment2.context, "网络异常，请稍后再试");
                classifyCommonFragment2.loadService.showCallback(ErrorStatePage.class);
                return;
            case 2:
                final BaseResponse baseResponse2 = (BaseResponse) obj;
                final ClassifyCommonFragment classifyCommonFragment3 = this.fragment;
                classifyCommonFragment3.errorManager.getClass();
                if (ResponseUtils.isSuccess(baseResponse2)) {
                    // A successful list response must carry a ListBack payload.
                    final ListBack listBack = (ListBack) baseResponse2.getData();
                    // Page 1 clears the shown items first so the merge below starts from an empty
                    // list, and lets a new tab page on after the last tab reached its end.
                    if (classifyCommonFragment3.pageIndex == 1) {
                        classifyCommonFragment3.listItems.clear();
                        classifyCommonFragment3.classifyAdapter.notifyDataSetChanged();
                        classifyCommonFragment3.classifyAdapter.removeFooterView(classifyCommonFragment3.footView);
                        classifyCommonFragment3.binding.refreshLayout.setNoMoreData(false);
                    }
                    // Counted before the merge, because after the prepend the size also includes
                    // the items already shown and could no longer reveal a short page.
                    int pageCount = listBack.records.size();
                    // records becomes the complete list: for example, 40 shown items plus a new
                    // page of 20 gives 60, the first 40 being the old items.
                    listBack.records.addAll(0, classifyCommonFragment3.listItems);
                    // The list is capped at 99 entries; reaching the cap ends paging
                    if (listBack.records.size() > 99) {
                        listBack.records = listBack.records.subList(0, 99);
                        z = true;
                    } else {
                        z = false;
                    }
                    // oldList is the same listItems object that is cleared just below, so the diff
                    // must be computed before the clear, or it would compare against an empty
                    // list.
                    ClassifyCommonFragment.MyDiffCallback myDiffCallback = classifyCommonFragment3.new MyDiffCallback();
                    myDiffCallback.oldList = classifyCommonFragment3.listItems;
                    myDiffCallback.newList = listBack.records;
                    final DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(myDiffCallback);
                    ArrayList arrayList3 = classifyCommonFragment3.listItems;
                    arrayList3.clear();
                    arrayList3.addAll(listBack.records);
                    // Dispatched only after listItems holds the new contents, so the adapter reads
                    // the merged list when it applies the inserts.
                    calculateDiff.dispatchUpdatesTo(classifyCommonFragment3.classifyAdapter);
                    // Paging ends on a short page or at the cap. For example, 12 records with
                    // pageSize 20 adds the footer and marks no more data.
                    if (pageCount < classifyCommonFragment3.pageSize || z) {
                        classifyCommonFragment3.classifyAdapter.setFooterView(classifyCommonFragment3.footView);
                        classifyCommonFragment3.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Only the first success switches the load-state page and schedules the idle
                    // task; hasMore is then cleared for later pages.
                    if (classifyCommonFragment3.hasMore) {
                        classifyCommonFragment3.loadService.showSuccess();
                        // Schedules an IdleTaskDispatcher with code 4 on the current thread's
                        // message queue, so it runs once that queue goes idle after the first page
                        // is shown.
                        Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(classifyCommonFragment3, 4));
                    }
                    classifyCommonFragment3.hasMore = false;
                } else {
                    // Before the first success the error page replaces the screen. The page index
                    // is stepped back in either case.
                    if (classifyCommonFragment3.hasMore) {
                        classifyCommonFragment3.loadService.showCallback(ErrorStatePage.class);
                    }
                    classifyCommonFragment3.pageIndexMinus();
                    classifyCommonFragment3.errorManager.getClass();
                    ResponseUtils.showError(baseResponse2);
                }
                // Both indicators close and the loading dialog started by a tab tap is dismissed,
                // on success and failure alike.
                classifyCommonFragment3.binding.refreshLayout.finishRefresh();
                classifyCommonFragment3.binding.refreshLayout.finishLoadMore();
                LoadingUtils.dismiss();
                return;
            default:
                // Network failure of a list-page request: the toast, page step-back, indicator
                // closing and dialog dismissal run together, while the error page appears only
                // before the first success.
                Throwable th2 = (Throwable) obj;
                ClassifyCommonFragment classifyCommonFragment4 = this.fragment;
                classifyCommonFragment4.getClass();
                th2.printStackTrace();
                ToastUtils.show(classifyCommonFragment4.context, "网络异常，请稍后再试");
                if (classifyCommonFragment4.hasMore) {
                    classifyCommonFragment4.loadService.showCallback(ErrorStatePage.class);
                }
                classifyCommonFragment4.pageIndexMinus();
                classifyCommonFragment4.binding.refreshLayout.finishRefresh();
                classifyCommonFragment4.binding.refreshLayout.finishLoadMore();
                LoadingUtils.dismiss();
                return;
        }
    }
}
