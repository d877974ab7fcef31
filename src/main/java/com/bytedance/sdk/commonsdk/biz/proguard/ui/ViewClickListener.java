package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

/* Left out with the library kinds below:
import com.bytedance.sdk.commonsdk.biz.proguard.utils.ActivityUtils;
*/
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
 * type that branch casts to. Kinds with no branch here do nothing.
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
            /* Left out: kinds 0 to 2 were lambda copies of the Alipay H5 page, BRVAH's load-more footer and
               LoadSir's reload, over members those libraries keep private; nothing in the app creates them.
            case 0:
                PageController controller = ((com.alipay.sdk.m.c0.e) obj).i;
                // With no controller the click is ignored and the view stays enabled.
                if (controller != null) {
                    // Disabling the view at once blocks repeat taps. The view is also handed to a
                    // task posted to run 256 ms later.
                    view.setEnabled(false);
                    com.alipay.sdk.m.c0.e.k.postDelayed(new com.bytedance.sdk.commonsdk.biz.proguard.cookie.TaskRunnable(this, view, 7), 256L);
                    com.alipay.sdk.m.c0.e page = (com.alipay.sdk.m.c0.e) obj;
                    if (view == page.a) {
                        com.alipay.sdk.m.c0.d host = (com.alipay.sdk.m.c0.d) controller;
                        synchronized (host) {
                            host.i();
                        }
                        return;
                    }
                    // Reload hides the refresh button (4 is View.INVISIBLE). BridgeWebViewClient
                    // shows it again when the page finishes or fails.
                    if (view == page.c_3) {
                        com.alipay.sdk.m.c0.d host2 = (com.alipay.sdk.m.c0.d) controller;
                        synchronized (host2) {
                            ((com.alipay.sdk.m.c0.e) obj).getWebView().reload();
                            ((com.alipay.sdk.m.c0.e) obj).getRefreshButton().setVisibility(View.INVISIBLE);
                        }
                        return;
                    }
                    // Clicks on views other than a and c_3 do nothing.
                    return;
                }
                return;
            case 1:
                // Only a click in the Fail or Complete state moves the module to Loading. Any
                // other state ignores the click.
                com.bytedance.sdk.commonsdk.biz.proguard.loadmore.LoadMoreModule module = (com.bytedance.sdk.commonsdk.biz.proguard.loadmore.LoadMoreModule) obj;
                com.bytedance.sdk.commonsdk.biz.proguard.load.LoadState loadState = module.loadState;
                if (loadState == com.bytedance.sdk.commonsdk.biz.proguard.load.LoadState.Fail) {
                    com.bytedance.sdk.commonsdk.biz.proguard.load.LoadState loadState2 = com.bytedance.sdk.commonsdk.biz.proguard.load.LoadState.Loading;
                    if (loadState != loadState2) {
                        module.loadState = loadState2;
                        throw null;
                    }
                    return;
                }
                if (module.loadState == com.bytedance.sdk.commonsdk.biz.proguard.load.LoadState.Complete) {
                    com.bytedance.sdk.commonsdk.biz.proguard.load.LoadState loadState3 = com.bytedance.sdk.commonsdk.biz.proguard.load.LoadState.Loading;
                    if (loadState != loadState3) {
                        module.loadState = loadState3;
                        throw null;
                    }
                    return;
                }
                return;
            case 2:
                com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadCallback callback = (com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadCallback) obj;
                // When onReloadEvent returns true, the click is consumed. The listener runs only
                // on false, and only if one is set.
                if (!callback.onReloadEvent(callback.context, callback.rootView)) {
                    if (callback.onReloadListener != null) {
                        callback.onReloadListener.onReload(view);
                        return;
                    }
                    return;
                }
                return;
            */
            case 3:
                BottomPopupView bottomPopupView = (BottomPopupView) obj;
                com.lxj.xpopup.core.PopupInfo popupInfo = bottomPopupView.popupInfo;
                if (popupInfo == null || popupInfo.dismissOnTouchOutside == null || !popupInfo.dismissOnTouchOutside) {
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
                ((YJErrorView) obj).setVisibility(View.GONE);
                ((YJErrorView) obj).controlWrapper.replay(false);
                return;
            case 12:
                YJTitleView yJTitleView = (YJTitleView) obj;
                Activity scanForActivity = PlayerUtils.scanForActivity(yJTitleView.getContext());
                // In full screen, back sets portrait and leaves
                // full screen instead of leaving. Otherwise it acts like the system back key.
                if (scanForActivity != null && yJTitleView.controller.isFullScreen()) {
                    scanForActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    yJTitleView.controller.stopFullScreen();
                    return;
                } else {
                    if (scanForActivity != null) {
                        scanForActivity.onBackPressed();
                        return;
                    }
                    return;
                }
            /* Left out: kinds 13, 14 and the default's branch were DKPlayer's own ErrorView, PrepareView and
               TitleView clicks, over members DKPlayer keeps private; nothing in the app creates them.
            case 13:
                ((ErrorView) obj).setVisibility(View.GONE);
                ((ErrorView) obj).c.f(false);
                return;
            case 14:
                PrepareView prepareView = (PrepareView) obj;
                prepareView.e.setVisibility(View.GONE);
                // Hides the prepare overlay and marks the shared PlayerManager busy before start()
                // is called.
                com.bytedance.sdk.commonsdk.biz.proguard.media5.PlayerManager.getInstance().busy = true;
                prepareView.a.start();
                return;
            */
            default:
            /*
                // Unlike YJTitleView, this does nothing outside the e() state rather than pressing
                // back.
                TitleView titleView = (TitleView) obj;
                Activity scanForActivity2 = ActivityUtils.scanForActivity(titleView.getContext());
                if (scanForActivity2 != null && titleView.a_4.e()) {
                    scanForActivity2.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    titleView.a_4.p();
                    return;
                }
            */
                return;
        }
    }
}
