/*
 * Click handler for LoginPasswordActivity's buttons, chosen by kind: 0 closes the screen with
 * finish(), and any other value asks the activity to send the phone verification code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.login.LoginPasswordActivity;

public final class LoginPasswordClickListener extends ThrottledClickListener {
    public final LoginPasswordActivity activity;
    public final int kind;
    public LoginPasswordClickListener(LoginPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View v) {
        switch (kind) {
            // 返回
            case 0: {
                activity.finish();
                break;
            }
            // 发送验证码
            default: {
                // Every kind other than 0 lands here, so a new button kind needs its own case
                // above this default.
                LoginPasswordActivity.sendPhoneCode(activity);
                break;
            }
        }
    }
}
