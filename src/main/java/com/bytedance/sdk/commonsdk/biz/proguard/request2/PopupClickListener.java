/*
 * Closes a privacy popup when clicked, with clicks delivered through ThrottledClickListener. The
 * type set at construction picks a switch branch, and both branches currently dismiss the popup.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;

public final class PopupClickListener extends ThrottledClickListener {
    public final int type;
    public final PrivacyPopup popupView;

    /**
     * Any type other than 0 takes the default branch in onThrottledClick.
     */
    public PopupClickListener(PrivacyPopup privacyPopup, int i) {
        this.type = i;
        this.popupView = privacyPopup;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        switch (this.type) {
            case 0:
                this.popupView.dismiss();
                return;
            default:
                this.popupView.dismiss();
                return;
        }
    }
}
