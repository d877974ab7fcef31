/*
 * Both buttons act on the LoginPhoneActivity held in the popup's host field, and clicks arrive
 * through ThrottledClickListener's onThrottledClick.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginPhoneBinding;

/**
 * Buttons of the phone login privacy popup: kind 0 ticks the agreement box and sends the code,
 * other kinds only call dismiss().
 */
public final class PhoneLoginClickListener extends ThrottledClickListener {
    /**
     * The host must be a LoginPhoneActivity, because case 0 casts it twice.
     */
    public final PrivacyPopup owner;
    public final int kind;
    public PhoneLoginClickListener(PrivacyPopup owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onThrottledClick(View v) {
        switch (kind) {
            case 0: {
                ((AcLoginPhoneBinding) LoginPhoneActivity.getBindingForCheck((LoginPhoneActivity) owner.host)).ckBox.setChecked(true);
                // The box is ticked first, so sendVerifyCode runs with the agreement already
                // checked. The popup is dismissed only after that call returns.
                LoginPhoneActivity.sendVerifyCode((LoginPhoneActivity) owner.host);
                owner.dismiss();
                break;
            }
            default: {
                owner.dismiss();
                break;
            }
        }
    }
}
