/*
 * Sends clicks on the local short-video screen to one of three actions chosen by the type code
 * given at construction. Type 0 leaves the screen unless a recommend popup is shown, type 1 opens
 * a dialog popup with fixed options, and every other type calls the activity's onDetailClick.
 * Clicks arrive through onThrottledClick from the ThrottledClickListener base.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.DialogPopupView;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupManager;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;

public final class LocalShortVideoClickListener extends ThrottledClickListener {
    /**
     * Fixed at construction; chooses the branch in onThrottledClick.
     */
    public final int type;
    public final LocalShortVideoActivity activity;

    public LocalShortVideoClickListener(LocalShortVideoActivity localShortVideoActivity, int i) {
        this.type = i;
        this.activity = localShortVideoActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        switch (type) {
            case 0: {
                // The activity finishes only when showRecommendIfNeeded returns false.
                if (!PopupManager.showRecommendIfNeeded(this.activity)) {
                    this.activity.finish();
                }
                break;
            }
            case 1: {
                // Same options as the detail screen's popup. navigationBarColor is set to 0 and
                // then replaced by the night main color, so only the second value applies.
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
                // Caps the popup height at the screen height from DensityUtils.
                config.maxHeight = DensityUtils.getScreenHeight(this.activity);
                // The activity is passed twice, as the context and as the popup's target, together
                // with code 3.
                BasePopupView popupView = new DialogPopupView(this.activity, this.activity, 3);
                // The config must be attached before show() is called, so the popup is built with
                // these options.
                popupView.popupInfo = config;
                popupView.show();
                break;
            }
            default: {
                // Every type other than 0 and 1 lands here, including negative values.
                this.activity.onDetailClick();
                break;
            }
        }
    }
}
