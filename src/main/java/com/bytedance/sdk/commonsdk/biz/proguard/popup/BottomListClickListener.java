/*
 * Item-click callback for a bottom-list popup. It may record the clicked position in the popup's
 * checkedPosition field, which is shared state read and written here. After recording it, it
 * refreshes the adapter so rows redraw, then dismisses the popup.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.popup;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.xpopup.impl.BottomListPopupView;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.ItemClickListener;

public final class BottomListClickListener extends ItemClickListener {

    public final BottomListPopupView popupView;
    public final EasyAdapter adapter;

    public BottomListClickListener(BottomListPopupView bottomListPopupView, PopupListAdapter easyAdapter) {
        this.popupView = bottomListPopupView;
        this.adapter = easyAdapter;
    }

    @Override
    public final void onItemClick(int i) {
        BottomListPopupView bottomListPopupView = this.popupView;
        // The clicked position is stored only when checkedPosition is not -1. At -1, it stays -1 and the adapter
        // is not refreshed.
        if (bottomListPopupView.checkedPosition != -1) {
            bottomListPopupView.checkedPosition = i;
            adapter.notifyDataSetChanged();
        }
        // Dismissal runs on every click, whether or not the checked position was updated.
        bottomListPopupView.dismiss();
    }
}
