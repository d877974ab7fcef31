/*
 * Opens the agreement pages for PrivacyTipsPopup on the login center screen: index 0 is the user
 * agreement and any other index is the privacy policy. Each page is shown in WebViewActivity with
 * type and name extras.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.content.Intent;
import android.view.View;

import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;

public final class PrivacyLinkListener implements View.OnClickListener {
    public final int index;
    /**
     * The popup supplies its LoginCenterActivity, which both provides the Intent's context through
     * a getter and starts the new activity.
     */
    public final PrivacyTipsPopup popup;

    public PrivacyLinkListener(PrivacyTipsPopup popup, int index) {
        this.index = index;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                Intent intent;
                intent = new Intent(LoginCenterActivity.getContextForAgreementPage(popup.activity), WebViewActivity.class);
                intent.putExtra("type", "PAID");
                intent.putExtra("name", "用户协议");
                popup.activity.startActivity(intent);
                break;
            }
            default: {
                Intent intent;
                // Index 1 and any other value land here. PrivacyTipsPopup creates only indices 0
                // and 1, one for each link span.
                intent = new Intent(LoginCenterActivity.getContextForPrivacyPage(popup.activity), WebViewActivity.class);
                intent.putExtra("type", "AGENT");
                intent.putExtra("name", "隐私政策");
                popup.activity.startActivity(intent);
                break;
            }
        }
    }
}
