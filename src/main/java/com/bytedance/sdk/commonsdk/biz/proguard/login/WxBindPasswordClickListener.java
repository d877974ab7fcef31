/*
 * Throttled click handler for the bind-password screen: action 0 closes the screen, and any other
 * action asks the activity to request a phone verification code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.login.WxBindPasswordActivity;

public final class WxBindPasswordClickListener extends ThrottledClickListener {
    public final int action;
    public final WxBindPasswordActivity activity;

    public WxBindPasswordClickListener(WxBindPasswordActivity wxBindPasswordActivity, int i) {
        this.action = i;
        this.activity = wxBindPasswordActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        int i = this.action;
        WxBindPasswordActivity wxBindPasswordActivity = this.activity;
        switch (i) {
            case 0:
                wxBindPasswordActivity.finish();
                return;
            default:
                // Every nonzero action ends here, not only 1.
                wxBindPasswordActivity.requestPhoneCode();
                return;
        }
    }
}
