/*
 * Serves item taps on DzHomement's two lists. Mode 0 is the video list: the tapped VideoBack goes
 * to TaskHelper.openDetail. Any other mode is the type tabs: the tapped tab becomes the only
 * selected one, and page 1 is reloaded through loadPage.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.HistoryTypeListBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.fragment.collect.DzHomement;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Mode 0 opens the tapped video; any other mode switches the selected type tab.
 */
public final class DzItemClickListener implements ItemClickListener {
    public final int mode;
    public final DzHomement owner;

    public DzItemClickListener(DzHomement dzHomement, int i) {
        mode = i;
        owner = dzHomement;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (mode) {
            case 0:
                int a = DzHomement.defaultType;
                DzHomement dzHomement = this.owner;
                // Position i indexes items directly, and each item there must be a VideoBack.
                TaskHelper.openDetail(dzHomement.context, (VideoBack) dzHomement.items.get(i));
                return;
            default:
                DzHomement dzHomement2 = this.owner;
                // The loading dialog is shown only when the tab is not already selected.
                ArrayList arrayList = dzHomement2.typeList;
                // In this mode position i indexes typeList, not items.
                HistoryTypeListBean historyTypeListBean = (HistoryTypeListBean) arrayList.get(i);
                // Exactly one tab stays selected. Switching resets paging to 1 and disposes the
                // in-flight request so a stale response cannot land in the new tab.
                if (!historyTypeListBean.isSelect) {
                    LoadingUtils.show(dzHomement2.getActivity(), false);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((HistoryTypeListBean) it.next()).isSelect = false;
                    }
                    historyTypeListBean.isSelect = true;
                    // Redraws the tab strip so the old tab loses its selected look and the new one
                    // gains it.
                    dzHomement2.typeAdapter.notifyDataSetChanged();
                    dzHomement2.pageIndex = 1;
                    Disposable disposable = dzHomement2.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    // Clears a no-more state left by a short page of the previous tab, so
                    // load-more works again for the new one.
                    dzHomement2.binding.refreshLayout.setNoMoreData(false);
                    // Called only after selection, paging and no-more state are reset, so loadPage
                    // sees the new tab's state.
                    dzHomement2.loadPage();
                }
        }
    }
}
