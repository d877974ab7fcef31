/*
 * Throttled click handler for the privacy popup's buttons: either action dismisses the popup and
 * then finishes its host activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.login.WxBindPasswordActivity;

public final class PrivacyDialogClickListener extends ThrottledClickListener {
    public final int action;
    public final PrivacyPopup dialog;

    public PrivacyDialogClickListener(PrivacyPopup privacyPopup, int i) {
        this.action = i;
        this.dialog = privacyPopup;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                ((WxBindPasswordActivity) this.dialog.host).finish();
                return;
            default:
                this.dialog.dismiss();
                ((WxBindPasswordActivity) this.dialog.host).finish();
                return;
        }
    }
}
