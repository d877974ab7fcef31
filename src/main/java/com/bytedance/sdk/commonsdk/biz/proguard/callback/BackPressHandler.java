/*
 * Routes the system back press for five screens, choosing the screen by the kind passed to the
 * constructor. Kinds 0 and 1 use a two-second double-press window. The first press shows a toast
 * and stores its time on the activity, and a second press inside the window finishes the activity.
 * Kinds 2 and 3, and any other value, first ask PopupManager whether to show a recommendation, and
 * they finish the video screen only when it reports none.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import androidx.activity.OnBackPressedCallback;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupManager;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.setting.YoungActivity;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;


public final class BackPressHandler extends OnBackPressedCallback {
    public final BaseActivity activity;
    /**
     * Chooses the branch in handleOnBackPressed and must match the activity's concrete type,
     * because each branch casts activity to one subclass and a mismatch throws ClassCastException.
     */
    public final int kind;

    public BackPressHandler(BaseActivity baseActivity, int i) {
        // Passing true makes the callback enabled from the start, so the dispatcher calls
        // handleOnBackPressed instead of the default back behaviour.
        super(true);
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        int i = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) baseActivity;
                long now = System.currentTimeMillis();
                long lastBackPressTime = homeActivity.lastBackPressTime;
                // Example: a press at 10000 ms after one stored at 9000 ms gives 11000 > 10000, so
                // the screen closes. A press at 11500 ms is outside the window and gets the toast
                // "press again to exit" instead.
                if (lastBackPressTime + 2000 > now) {
                    homeActivity.finish();
                    return;
                }
                ToastUtils.show(homeActivity, "再按一次退出应用");
                // Storing the time after the toast starts a new two-second window from this press.
                homeActivity.lastBackPressTime = System.currentTimeMillis();
                return;
            case 1:
                YoungActivity youngActivity = (YoungActivity) baseActivity;
                long currentTime = System.currentTimeMillis();
                long startTime = youngActivity.startTime;
                // Same window rule as kind 0, but the timestamp lives in this activity's startTime
                // field.
                if (startTime + 2000 > currentTime) {
                    youngActivity.finish();
                    return;
                }
                ToastUtils.show(youngActivity, "再按一次退出应用");
                youngActivity.startTime = System.currentTimeMillis();
                return;
            case 2:
                PopupManager detailPopupManager = PopupHolder.dialogs;
                CSJShortVideoDetailActivity cSJShortVideoDetailActivity = (CSJShortVideoDetailActivity) baseActivity;
                detailPopupManager.getClass();
                // A true result means a popup was shown, so the screen stays open and this back
                // press is consumed.
                if (!PopupManager.showRecommendIfNeeded(cSJShortVideoDetailActivity)) {
                    cSJShortVideoDetailActivity.finish();
                    return;
                }
                return;
            case 3:
                PopupManager localPopupManager = PopupHolder.dialogs;
                LocalShortVideoActivity localShortVideoActivity = (LocalShortVideoActivity) baseActivity;
                localPopupManager.getClass();
                if (!PopupManager.showRecommendIfNeeded(localShortVideoActivity)) {
                    localShortVideoActivity.finish();
                    return;
                }
                return;
            // Every kind other than 0 to 3 lands here and casts to the VIP video activity.
            default:
                PopupManager vipPopupManager = PopupHolder.dialogs;
                LocalVipShortVideoActivity localVipShortVideoActivity = (LocalVipShortVideoActivity) baseActivity;
                vipPopupManager.getClass();
                if (!PopupManager.showRecommendIfNeeded(localVipShortVideoActivity)) {
                    localVipShortVideoActivity.finish();
                    return;
                }
                return;
        }
    }
}
