/*
 * Opens the agreement pages from LoginPhoneActivity's privacy popup: kind 0 starts WebViewActivity
 * for the user agreement, and any other kind for the privacy policy. It is a plain
 * View.OnClickListener, so these taps are not throttled like the popup's buttons.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;

public final class PhonePrivacyLinkListener implements View.OnClickListener {
    public final PrivacyPopup owner;
    public final int kind;
    public PhonePrivacyLinkListener(PrivacyPopup owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent(LoginPhoneActivity.getContextForUserAgreement((LoginPhoneActivity) owner.host), WebViewActivity.class);
                // WebViewActivity gets two string extras: type, here PAID, and name, the page
                // label. PrivacyLinkListener sends the same pair for the login center screen.
                intent.putExtra("type", "PAID");
                intent.putExtra("name", "用户协议");
                ((LoginPhoneActivity) owner.host).startActivity(intent);
                break;
            }
            default: {
                // Any non-zero kind lands here and sends the AGENT code with the privacy-policy
                // label.
                Intent intent = new Intent(LoginPhoneActivity.getContextForPrivacyPolicy((LoginPhoneActivity) owner.host), WebViewActivity.class);
                intent.putExtra("type", "AGENT");
                intent.putExtra("name", "隐私政策");
                ((LoginPhoneActivity) owner.host).startActivity(intent);
                break;
            }
        }
    }
}
