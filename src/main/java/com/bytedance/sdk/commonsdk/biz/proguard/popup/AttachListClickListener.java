/*
 * Item-click callback for an attach-list popup. Every click dismisses the popup, whatever position
 * is passed. The clicked index is not read, and the adapter given to the constructor is not kept.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.popup;

import com.lxj.xpopup.impl.AttachListPopupView;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.ItemClickListener;

public final class AttachListClickListener extends ItemClickListener {

    public final AttachListPopupView popupView;

    public AttachListClickListener(AttachListPopupView attachListPopupView, PopupListAdapter adapter) {
        this.popupView = attachListPopupView;
    }

    @Override
    public final void onItemClick(int i) {
        AttachListPopupView attachListPopupView = this.popupView;
        attachListPopupView.dismiss();
    }
}
