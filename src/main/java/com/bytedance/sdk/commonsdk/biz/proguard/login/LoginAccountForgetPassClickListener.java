/*
 * Handles clicks on the forgotten-password screen: index 0 closes it, and any other index triggers
 * the password change on the activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.login.LoginAccountFrogetPassActivity;

public final class LoginAccountForgetPassClickListener extends ThrottledClickListener {

    public final int index;
    public final LoginAccountFrogetPassActivity activity;

    public LoginAccountForgetPassClickListener(LoginAccountFrogetPassActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View view) {
        int i = index;
        LoginAccountFrogetPassActivity that = activity;
        // The index is final, so each instance always takes the same branch, and a separate
        // instance is needed for each of the two actions.
        switch (i) {
            case 0:
                that.finish();
                return;

            default:
                LoginAccountFrogetPassActivity.changePassword(that);
                return;
        }
    }
}
