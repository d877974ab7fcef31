/*
 * Connects the drama SDK's unlock flow to this app's UI. unlockFlowStart builds an UnlockAdDialog
 * and keeps it in unlockDialog, and unlockFlowEnd dismisses that kept dialog. showCustomAd shows a
 * loading indicator and requests a reward video whose results go to a RewardVideoLoadListener
 * holding this object and the SDK's callback. The two constructors set exactly one of activity and
 * feed, and screen() and widget() pick whichever is set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.fragment.HomeFragment;

import java.util.Map;
import java.util.Objects;

/**
 * Drama SDK unlock listener for the CSJ detail screen. It shows the ad unlock dialog when a flow
 * starts, dismisses it when the flow ends, and loads a reward video when the SDK asks for a custom
 * ad. Tab 0's drama feed shows the same reward ad on Home.
 */
public final class CSJShortVideoUnlockListener implements IDJXDramaUnlockListener {
    /**
     * The detail screen hosting the drama: unlockFlowStart takes its colour, its width and the
     * dialog context from it.
     */
    public final CSJShortVideoDetailActivity activity;
    /**
     * Holds the last dialog shown so that unlockFlowEnd can dismiss it. It stays null until the
     * first flow start.
     */
    public UnlockAdDialog unlockDialog;
    /** The drama feed of tab 0 when the ad unlocks it; activity is then null. */
    public final HomeFragment feed;
    /** Set from the reward ad's reward-arrived event, so close and skip know a reward was granted. */
    public boolean rewardArrived;
    
    /**
     * Detail-screen host: feed stays null, so screen() and widget() use this activity.
     */
    public CSJShortVideoUnlockListener(CSJShortVideoDetailActivity activity) {
        this.activity = activity;
        this.feed = null;
    }

    /**
     * Feed host: activity stays null, so screen() uses the fragment's activity and widget() uses
     * its drawWidget.
     */
    public CSJShortVideoUnlockListener(HomeFragment feed) {
        this.activity = null;
        this.feed = feed;
    }

    /** The screen that shows the reward ad. */
    public BaseActivity<?> screen() {
        // Prefers the detail activity; otherwise it casts the feed's host activity. A host that is
        // not a BaseActivity throws ClassCastException, and a feed not attached to an activity
        // gives null.
        return activity != null ? activity : (BaseActivity<?>) feed.getActivity();
    }

    /** The drama widget that the ad unlocks episodes of. */
    public IDJXWidget widget() {
        // Same choice as screen(): the activity's widget when built with an activity, otherwise
        // the feed's drawWidget.
        return activity != null ? activity.widget : feed.drawWidget;
    }
    
    @Override
    public void unlockFlowEnd(DJXDrama drama, IDJXDramaUnlockListener.UnlockErrorStatus errorCode, Map extra) {
        Objects.toString(errorCode);
        // When no flow start has happened yet, there is no dialog to dismiss.
        BasePopupView basePopupView3 = unlockDialog;
        // unlockDialog keeps its value after dismiss; only a new flow start replaces it with a
        // fresh dialog.
        if (basePopupView3 != null) {
            basePopupView3.dismiss();
        }
    }
    
    @Override
    public void unlockFlowStart(DJXDrama drama, IDJXDramaUnlockListener.UnlockCallback callback, Map extra) {
        // Some fields are set twice. The final values are: shadow on, no closing by back key or
        // outside tap, no auto dismiss, night theme colour, and width capped at the screen width.
        PopupInfo popupConfig2 = new PopupInfo();
        Boolean valueOf = true;
        popupConfig2.hasShadowBg = valueOf;
        Boolean valueOf2 = false;
        popupConfig2.atView = null;
        popupConfig2.popupPosition = null;
        popupConfig2.navigationBarColor = 0;
        popupConfig2.isRequestFocus = true;
        popupConfig2.dismissOnBackPressed = valueOf2;
        popupConfig2.dismissOnTouchOutside = valueOf2;
        popupConfig2.navigationBarColor = activity.getColor(R.color.main_color_night);
        popupConfig2.isRequestFocus = false;
        Context context3 = activity;
        int width35 = DensityUtils.getScreenWidth(context3);
        popupConfig2.maxWidth = width35;
        popupConfig2.hasShadowBg = valueOf;
        // The SDK's UnlockCallback is handed to the dialog; this listener keeps no reference to
        // it.
        UnlockAdDialog basePopupView = new UnlockAdDialog(this, activity, drama, callback);
        // Assigned before show(), so the dialog is shown with the settings built above.
        basePopupView.popupInfo = popupConfig2;
        // Stored before show, so a flow end arriving at any point afterwards can dismiss it.
        unlockDialog = basePopupView;
        basePopupView.show();
    }
    
    @Override
    public void showCustomAd(DJXDrama drama, IDJXDramaUnlockListener.CustomAdCallback callback) {
        // RewardVideoLoadListener dismisses this loading dialog on every load outcome.
        LoadingUtils.show(screen());
        // The code id is read under a key resolved from the activity's host context.
        String codeId = AdCodeReader.getCodeId("GOMORE_SHORT_EXCITATION", "EVERY_EPISODE_PAGE_ID", AdConfigKeyResolver.getTaskIds(screen().mSetting));
        // Only the code id and load type are set on the slot.
        AdSlot adSlot2 = new AdSlot.Builder().setCodeId(codeId).setAdLoadType(TTAdLoadType.LOAD).build();
        // The ad native is created from screen(), so for a feed host it uses the fragment's
        // current activity.
        TTAdNative tTAdNativeUtils = TTAdSdk.getAdManager().createAdNative(screen());
        // The load listener receives this object, giving it access to screen(), widget() and
        // rewardArrived, together with the SDK's CustomAdCallback.
        RewardVideoLoadListener slideClickCallback3 = new RewardVideoLoadListener(this, callback);
        // showCustomAd returns before the ad loads; everything after the request happens in the
        // load listener.
        tTAdNativeUtils.loadRewardVideoAd(adSlot2, slideClickCallback3);
    }
}
