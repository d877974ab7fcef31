/*
 * Item-click callback for a center-list popup. It may store the clicked position in the popup's
 * shared checkedPosition field. After storing it, it refreshes the list adapter so rows redraw,
 * then dismisses the popup.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.popup;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.xpopup.impl.CenterListPopupView;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.ItemClickListener;

public final class CenterListClickListener extends ItemClickListener {

    public final CenterListPopupView popupView;
    public final EasyAdapter adapter;

    public CenterListClickListener(CenterListPopupView centerListPopupView, PopupListAdapter easyAdapter) {
        this.popupView = centerListPopupView;
        this.adapter = easyAdapter;
    }

    @Override
    public final void onItemClick(int i) {
        CenterListPopupView centerListPopupView = this.popupView;
        // The clicked position is stored only when checkedPosition is not -1. At -1, it stays -1 and the adapter
        // is not refreshed.
        if (centerListPopupView.checkedPosition != -1) {
            centerListPopupView.checkedPosition = i;
            adapter.notifyDataSetChanged();
        }
        // Dismissal runs on every click, whether or not the checked position was updated.
        centerListPopupView.dismiss();
    }
}
