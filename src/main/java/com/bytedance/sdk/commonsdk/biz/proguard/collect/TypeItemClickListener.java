/*
 * Item click handler shared by two lists of the history screen, with mode choosing which one. Mode
 * 0 handles history items, opening either a story ad request or a detail page. Any other mode
 * handles type tabs: it moves the selection, resets paging, disposes the pending history request
 * and loads page 1 for the new tab.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.HistoryTypeListBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.HistoryHomement;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;

public final class TypeItemClickListener implements ItemClickListener {
    /**
     * 0 serves the history item list; other values serve the tab list, and the type response
     * installs mode 1 on the tab adapter.
     */
    public final int mode;
    public final HistoryHomement fragment;

    public TypeItemClickListener(HistoryHomement historyHomement, int i) {
        this.mode = i;
        this.fragment = historyHomement;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.mode;
        HistoryHomement historyHomement = this.fragment;
        switch (i2) {
            case 0:
                // Items typed "StoryType" go through requestStoryAd with their novStory. Items
                // with a null or any other type open the detail page.
                if (((VideoBack) historyHomement.items.get(i)).type != null && ((VideoBack) historyHomement.items.get(i)).type.equals("StoryType")) {
                    TaskHelper.requestStoryAd(historyHomement.requireActivity(), ((VideoBack) historyHomement.items.get(i)).novStory);
                    return;
                } else {
                    TaskHelper.openDetail(historyHomement.context, (VideoBack) historyHomement.items.get(i));
                    return;
                }
            default:
                // Loading is shown after the selected-tab check, so clicking the tab that is
                // already selected does not show it.
                HistoryTypeListBean historyTypeListBean = historyHomement.typeList.get(i);
                if (!historyTypeListBean.isSelect) {
                    LoadingUtils.show(historyHomement.getActivity(), false);
                    // Clearing every flag before setting the clicked one keeps a single selected
                    // tab, which the edit action's lookup relies on.
                    Iterator it = historyHomement.typeList.iterator();
                    while (it.hasNext()) {
                        ((HistoryTypeListBean) it.next()).isSelect = false;
                    }
                    historyTypeListBean.isSelect = true;
                    historyHomement.typeAdapter.notifyDataSetChanged();
                    if (historyTypeListBean.type.equals("StoryType")) {
                        // INVISIBLE keeps the edit row's space, so the layout does not shift when
                        // moving to or from the story tab.
                        historyHomement.binding.llEdit.setVisibility(View.INVISIBLE);
                    } else {
                        historyHomement.binding.llEdit.setVisibility(View.VISIBLE);
                    }
                    // Page 1 makes the next result replace the list instead of appending to it.
                    historyHomement.pageIndex = 1;
                    // Disposing the earlier request keeps a late response for the previous tab
                    // from landing in the new tab's list.
                    Disposable disposable = historyHomement.historyDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    // Re-enables load-more, which the previous tab may have turned off after
                    // reaching its last page.
                    historyHomement.binding.refreshLayout.setNoMoreData(false);
                    historyHomement.loadHistoryPage();
                    return;
                }
                return;
        }
    }
}
