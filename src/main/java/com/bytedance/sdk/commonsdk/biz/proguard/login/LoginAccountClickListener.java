/*
 * Handles the account-login screen's buttons, with one action per index chosen at construction.
 * Index 0 closes the screen and 1 and 2 open the registration and forgotten-password screens on
 * top of it. Indices 3 and 4 switch to one of two phone-login screens and finish this one, and any
 * other index starts the login through the activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.login.LoginAccountActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginAccountFrogetPassActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginAccountRegistActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;

public final class LoginAccountClickListener extends ThrottledClickListener {

    public final LoginAccountActivity activity;
    public final int index;

    public LoginAccountClickListener(LoginAccountActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View view) {
        int i = index;
        LoginAccountActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.finish();
                return;

            case 1:
                // Unlike cases 3 and 4, this screen stays open here, so leaving the registration
                // screen comes back to account login.
                activity.startActivity(new Intent(LoginAccountActivity.getRegisterContext(activity), LoginAccountRegistActivity.class));
                return;

            case 2:
                activity.startActivity(new Intent(LoginAccountActivity.getForgetPassContext(activity), LoginAccountFrogetPassActivity.class));
                return;

            case 3:
                // Finishing right after starting the phone-login screen removes account login from
                // the back stack.
                activity.startActivity(new Intent(LoginAccountActivity.getNewPhoneLoginContext(activity), NewLoginPhoneActivity.class));
                activity.finish();
                return;

            case 4:
                activity.startActivity(new Intent(LoginAccountActivity.getPhoneLoginContext(activity), LoginPhoneActivity.class));
                activity.finish();
                return;

            default:
                LoginAccountActivity.login(activity);
                return;
        }
    }
}
