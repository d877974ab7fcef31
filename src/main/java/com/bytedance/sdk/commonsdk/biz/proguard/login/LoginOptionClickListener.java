/*
 * Handles the accept and decline buttons of PrivacyTipsPopup through ThrottledClickListener's
 * onThrottledClick. Index 0 is accept, and the popup's mode decides which login route it starts.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ImageSaver;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider;
import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;

public final class LoginOptionClickListener extends ThrottledClickListener {
    public final PrivacyTipsPopup popup;
    public final int index;
    public LoginOptionClickListener(PrivacyTipsPopup popup, int index) {
        this.index = index;
        this.popup = popup;
    }

    @Override
    public final void onThrottledClick(View v) {
        switch (index) {
            case 0: {
                // Mode 1 starts WeChat authorisation: a SendAuth.Req with scope snsapi_userinfo
                // and a fixed state string goes out through the shared WxApiProvider.wechatShare
                // api. The shown PrivacyTipsPopup constructor sets mode to 1.
                if (popup.mode == 1) {
                    ImageSaver holder = WxApiProvider.wechatShare;
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "niu_niu_login";
                    holder.api.sendReq(req);
                } else {
                    // Any other mode opens LoginPhoneActivity, building the Intent with the
                    // context from LoginCenterActivity.getContextForPhoneLogin. Neither accept
                    // branch dismisses the popup.
                    LoginCenterActivity activity = popup.activity;
                    Context context = LoginCenterActivity.getContextForPhoneLogin(activity);
                    activity.startActivity(new Intent(context, LoginPhoneActivity.class));
                }
                break;
            }
            default: {
                // Any index other than 0 is the decline button and only calls dismiss() on the popup.
                popup.dismiss();
                break;
            }
        }
    }
}
