/*
 * Sends clicks on the short-video detail screen to one action chosen by the type code given at
 * construction. The actions are leaving the screen, toggling collect or praise, fetching platform
 * data, opening a dialog popup, or showing the episode dialog. Clicks arrive through
 * onThrottledClick from the ThrottledClickListener base. Flags and data are read from the activity
 * at click time, so each click acts on the screen's current state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.DialogPopupView;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupManager;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;

public final class CsjDetailClickListener extends ThrottledClickListener {
    public final int type;
    public final CSJShortVideoDetailActivity activity;
    public CsjDetailClickListener(CSJShortVideoDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onThrottledClick(View v) {
        switch (type) {
            case 0:
                // The activity finishes only when showRecommendIfNeeded returns false; if it
                // returns true, the screen stays open.
                if (!PopupManager.showRecommendIfNeeded(this.activity)) {
                    this.activity.finish();
                }
                break;
            case 1:
                // Asks for the opposite of the current state: when isCollected is true, 0 is sent,
                // and when it is false, 1 is sent. The flag itself is not changed here.
                if (this.activity.isCollected) {
                    CSJShortVideoDetailActivity.requestCollect(this.activity, 0);
                } else {
                    CSJShortVideoDetailActivity.requestCollect(this.activity, 1);
                }
                break;
            case 2:
                // Same toggle rule as collect, applied to isPraised and requestPraise.
                if (this.activity.isPraised) {
                    CSJShortVideoDetailActivity.requestPraise(this.activity, 0);
                } else {
                    CSJShortVideoDetailActivity.requestPraise(this.activity, 1);
                }
                break;
            case 3:
                // Works only once both introduce info and the video detail are loaded; before that
                // the click does nothing.
                if (this.activity.introduceInfo != null && this.activity.videoDetail != null) {
                    RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(this.activity, 16), false);
                }
                break;
            case 4: {
                // Options are built by hand before the popup exists. navigationBarColor is first
                // set to 0 and then overwritten with the night main color, so only the second
                // value applies.
                PopupInfo config = new PopupInfo();
                Boolean enabled = Boolean.TRUE;
                config.hasShadowBg = enabled;
                config.atView = null;
                config.popupPosition = null;
                config.navigationBarColor = 0;
                config.isRequestFocus = true;
                config.dismissOnBackPressed = enabled;
                config.dismissOnTouchOutside = enabled;
                config.navigationBarColor = this.activity.getColor(R.color.main_color_night);
                // Caps the popup height at the full screen height from DensityUtils.
                config.maxHeight = DensityUtils.getScreenHeight(this.activity);
                BasePopupView popupView = new DialogPopupView(this.activity, this.activity, 2);
                // Options are attached before show() so the popup is built with them.
                popupView.popupInfo = config;
                popupView.show();
                break;
            }
            case 5:
                // Type 5 and every unlisted type open the same episode dialog.
                CSJShortVideoDetailActivity.showEpisodeDialog(this.activity);
                break;
            default:
                CSJShortVideoDetailActivity.showEpisodeDialog(this.activity);
                break;
        }
    }
}
