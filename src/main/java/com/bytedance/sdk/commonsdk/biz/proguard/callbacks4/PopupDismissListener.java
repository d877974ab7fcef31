/*
 * Restores full window opacity when a popup closes, for the episode popup (kind 0) or a pay-type
 * popup (any other kind), so the screen behind does not stay dimmed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * kind 0: EpisodePopupWindow — restore window alpha
 * other kinds: PayTypeState popup — restore window alpha
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    /**
     * Stored as PopupWindow and cast in onDismiss to the type that kind implies.
     */
    public final PopupWindow target;

    public PopupDismissListener(PopupWindow target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0:
                ((EpisodePopupWindow) target).setWindowAlpha(1.0f);
                break;
            default:
                // PayTypeState popup — restore alpha
                com.bytedance.sdk.commonsdk.biz.proguard.pay.PayTypeState state =
                        (com.bytedance.sdk.commonsdk.biz.proguard.pay.PayTypeState) target;
                // Repeats the steps of setWindowAlpha(1.0f) on the pay popup's context, which must
                // be an Activity for the cast to succeed.
                Activity activity = (Activity) state.context;
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1.0f;
                window.setAttributes(params);
                break;
        }
    }
}
