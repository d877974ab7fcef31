/*
 * Handles clicks on the registration screen by index. Index 0 closes it, 1 and 2 open
 * WebViewActivity for the user agreement or the privacy policy, and any other index starts the
 * registration through the activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.login.LoginAccountRegistActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;

public final class LoginAccountRegistClickListener extends ThrottledClickListener {

    public final LoginAccountRegistActivity activity;
    public final int index;

    public LoginAccountRegistClickListener(LoginAccountRegistActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View view) {
        int i = index;
        LoginAccountRegistActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.finish();
                return;

            case 1:
                Intent intent = new Intent(LoginAccountRegistActivity.getUserAgreementContext(activity), WebViewActivity.class);
                // The "type" extra is "PAID" for the user agreement here and "AGENT" for the
                // privacy policy in case 2, each paired with its title in "name". These two extras
                // are the only data this listener passes to WebViewActivity.
                intent.putExtra("type", "PAID");
                intent.putExtra("name", "用户协议");
                activity.startActivity(intent);
                return;

            case 2:
                Intent intent2 = new Intent(LoginAccountRegistActivity.getPrivacyPolicyContext(activity), WebViewActivity.class);
                intent2.putExtra("type", "AGENT");
                intent2.putExtra("name", "隐私政策");
                activity.startActivity(intent2);
                return;

            default:
                LoginAccountRegistActivity.register(activity);
                return;
        }
    }
}
