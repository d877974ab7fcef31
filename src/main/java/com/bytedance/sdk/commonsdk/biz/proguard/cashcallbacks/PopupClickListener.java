/*
 * Handles the buttons of a PrivacyPopup: mode 0 only dismisses it, and any other mode dismisses it
 * and then asks the host ChargeVipActivity to request the pay list.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;

public final class PopupClickListener extends ThrottledClickListener {
    public final PrivacyPopup popup;
    public final int mode;

    public PopupClickListener(PrivacyPopup popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void onThrottledClick(View view) {
        int mode = this.mode;
        PrivacyPopup popup = this.popup;
        switch (mode) {
            case 0:
                popup.dismiss();
                return;
            default:
                popup.dismiss();
                // Dismissal runs first; the host is cast, so a popup hosted by any other screen
                // throws ClassCastException here.
                ChargeVipActivity.requestPayList((ChargeVipActivity) popup.host);
                return;
        }
    }
}
