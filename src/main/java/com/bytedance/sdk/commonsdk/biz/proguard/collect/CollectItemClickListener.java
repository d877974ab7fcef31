/*
 * Handles taps on the collect page's two lists. Type 0 serves the record list and any other value
 * serves the category tabs, while a child click on a record's cancel control opens the
 * confirmation dialog. A tab change resets paging, disposes the request still running and reloads
 * through the fragment. Confirming the dialog hands the position to CancelFavoriteConfirm.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.HistoryTypeListBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog;
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemChildClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;

import java.util.Iterator;

/**
 * Item clicks of the collect page; {@code type} 0 opens a collected item,
 * any other value switches the selected type tab.
 */
public final class CollectItemClickListener implements ItemClickListener, ItemChildClickListener {
    public final int type;
    public final CollectHomement fragment;

    public CollectItemClickListener(CollectHomement collectHomement, int i) {
        this.type = i;
        this.fragment = collectHomement;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CollectHomement collectHomement = fragment;
        switch (type) {
            case 0:
                // Records whose type is "StoryType" go through the story ad flow with their
                // NovStory; a null type or any other value opens the regular detail page.
                if (((VideoBack) collectHomement.items.get(i)).type == null || !((VideoBack) collectHomement.items.get(i)).type.equals("StoryType")) {
                    TaskHelper.openDetail(collectHomement.context, (VideoBack) collectHomement.items.get(i));
                    return;
                } else {
                    TaskHelper.requestStoryAd(collectHomement.requireActivity(), ((VideoBack) collectHomement.items.get(i)).novStory);
                    return;
                }

            default:
                // Loading is shown after the selection check, so clicking the tab that is already
                // selected does not show it.
                HistoryTypeListBean historyTypeListBean = collectHomement.typeList.get(i);
                if (!historyTypeListBean.isSelect) {
                    LoadingUtils.show(collectHomement.getActivity(), false);
                    Iterator it = collectHomement.typeList.iterator();
                    while (it.hasNext()) {
                        ((HistoryTypeListBean) it.next()).isSelect = false;
                    }
                    historyTypeListBean.isSelect = true;
                    collectHomement.typeAdapter.notifyDataSetChanged();
                    // The edit entry is hidden on the story tab but keeps its space, because
                    // INVISIBLE, unlike GONE, does not change the layout.
                    if (historyTypeListBean.type.equals("StoryType")) {
                        collectHomement.binding.llEdit.setVisibility(View.INVISIBLE);
                    } else {
                        collectHomement.binding.llEdit.setVisibility(View.VISIBLE);
                    }
                    // Paging restarts at 1, so the result consumer replaces items instead of
                    // appending to them.
                    collectHomement.pageIndex = 1;
                    // Disposing the running request keeps a late response for the previous tab
                    // from reaching the new list.
                    if (collectHomement.disposable != null) {
                        collectHomement.disposable.dispose();
                    }
                    // This clears the no-more-data state that a short page on the previous tab may
                    // have set, so load-more works again.
                    collectHomement.binding.refreshLayout.setNoMoreData(false);
                    collectHomement.loadPage();
                    return;
                }

                return;

        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CollectHomement collectHomement = fragment;
        // Only the cancel control reacts; clicks on other child views are ignored.
        if (view.getId() == R.id.disCollect) {
            CancelCollectDialog cancelCollectDialog = new CancelCollectDialog();
            // Type 0 makes the confirm step cast the fragment to CollectHomement and read items as
            // VideoBack.
            cancelCollectDialog.listener = new CancelFavoriteConfirm(collectHomement, i, baseQuickAdapter, 0);
            cancelCollectDialog.show(collectHomement.getChildFragmentManager(), "cancelcollect");
        }
    }
}
