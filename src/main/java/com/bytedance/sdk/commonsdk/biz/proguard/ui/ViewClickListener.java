package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.app.Activity;
import android.view.View;

import com.library.net.bean.PayTypeBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;
import com.zalvoza.bbappyjjc.dialog.AppAgreementDialog;
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog;
import com.zalvoza.bbappyjjc.dialog.CollectDialog;
import com.zalvoza.bbappyjjc.video.TikTokView;
import com.zalvoza.bbappyjjc.video.YJErrorView;
import com.zalvoza.bbappyjjc.video.YJTitleView;

import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * One click handler shared by many views. The kind value picks the branch, and target must be the
 * type that branch casts to. Any other kind does nothing.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3:
                BottomPopupView bottomPopupView = (BottomPopupView) obj;
                com.lxj.xpopup.core.PopupInfo popupInfo = bottomPopupView.popupInfo;
                if (popupInfo == null || popupInfo.dismissOnTouchOutside == null) {
                    return;
                }
                bottomPopupView.dismiss();
                return;
            case 4:
                DrawerPopupView drawerPopupView = (DrawerPopupView) obj;
                com.lxj.xpopup.core.PopupInfo popupInfo2 = drawerPopupView.popupInfo;
                // The drawer closes only when its config allows dismissing on an outside touch.
                if (popupInfo2 == null || !popupInfo2.dismissOnTouchOutside) {
                    return;
                }
                drawerPopupView.dismiss();
                return;
            case 5:
                ((BottomListPopupView) obj).dismiss();
                return;
            case 6:
                ((AppAgreementDialog) obj).dismiss();
                return;
            case 7:
                ((CancelCollectDialog) obj).dismiss();
                return;
            case 8:
                com.bytedance.sdk.commonsdk.biz.proguard.pay.PayTypeState state = (com.bytedance.sdk.commonsdk.biz.proguard.pay.PayTypeState) obj;
                // The dialog is dismissed first. The VIP request then goes to the
                // ChargeVipActivity held by the listener.
                state.dismiss();
                com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter listener = state.listener;
                if (listener != null) {
                    // The static selected index must lie within payTypes.
                    PayTypeBean ctrBean = (PayTypeBean) com.bytedance.sdk.commonsdk.biz.proguard.pay.PayTypeState.payTypes.get(com.bytedance.sdk.commonsdk.biz.proguard.pay.PayTypeState.selectedIndex);
                    ChargeVipActivity.requestOpenVip((ChargeVipActivity) listener.instance, ctrBean);
                    return;
                }
                return;
            case 9:
                ((CollectDialog) obj).dismiss();
                return;
            case 10:
                ControlWrapper player = ((TikTokView) obj).player;
                // With no player attached, the click does nothing.
                if (player != null) {
                    player.togglePlay();
                    return;
                }
                return;
            case 11:
                ((YJErrorView) obj).setVisibility(8);
                ((YJErrorView) obj).controlWrapper.replay(false);
                return;
            case 12:
                YJTitleView yJTitleView = (YJTitleView) obj;
                Activity scanForActivity = PlayerUtils.scanForActivity(yJTitleView.getContext());
                // In full screen, back sets portrait (1 is SCREEN_ORIENTATION_PORTRAIT) and leaves
                // full screen instead of leaving. Otherwise it acts like the system back key.
                if (scanForActivity != null && yJTitleView.controller.isFullScreen()) {
                    scanForActivity.setRequestedOrientation(1);
                    yJTitleView.controller.stopFullScreen();
                    return;
                } else {
                    if (scanForActivity != null) {
                        scanForActivity.onBackPressed();
                        return;
                    }
                    return;
                }
            default:
                return;
        }
    }
}
