/*
 * Handles throttled clicks on the phone-login screen; the action is fixed at construction. Action
 * 0 closes the screen, 1 switches to the one-tap login screen, and 2 starts WeChat authorization.
 * Action 3 checks the phone number and agreement before requesting an SMS code. Action 4 opens the
 * user agreement, and any other value opens the privacy policy, both in a web view. The checks in
 * action 3 run in the order empty, format, agreement and stop at the first failure with a toast or
 * the privacy popup.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginPhoneBinding;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ImageSaver;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;

import java.util.regex.Pattern;

public final class LoginPhoneClickListener extends ThrottledClickListener {
    public final int action;
    public final LoginPhoneActivity activity;

    public LoginPhoneClickListener(LoginPhoneActivity loginPhoneActivity, int i) {
        this.action = i;
        this.activity = loginPhoneActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                // Finishing after the start removes this screen from the back stack, so pressing
                // back on the one-tap screen does not return here.
                this.activity.startActivity(new Intent(LoginPhoneActivity.contextForPhoneLogin(this.activity), NewLoginPhoneActivity.class));
                this.activity.finish();
                return;
            case 2: {
                // WeChat authorization request
                ImageSaver provider = WxApiProvider.wechatShare;
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "niu_niu_login";
                provider.api.sendReq(req);
                return;
            }
            case 3:
                // A field holding only spaces is not empty to TextUtils, so it moves on to the
                // format check and fails there.
                if (TextUtils.isEmpty(((AcLoginPhoneBinding) LoginPhoneActivity.bindingForPhoneCheck(this.activity)).etPhone.getText().toString())) {
                    ToastUtils.show(LoginPhoneActivity.contextForEmptyPhoneToast(this.activity), "请输入手机号");
                } else {
                    String phone = ((AcLoginPhoneBinding) LoginPhoneActivity.bindingForPhoneRead(this.activity)).etPhone.getText().toString();
                    // Accepts exactly 11 digits: a listed prefix followed by 8 digits. For
                    // example, 13812345678 passes, while 12012345678 or a 10-digit number gets the
                    // format toast.
                    if (!Pattern.compile("^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|191|192|193|195|196|197|198|199|(147))\\d{8}$").matcher(phone).matches()) {
                        ToastUtils.show(LoginPhoneActivity.contextForInvalidPhoneToast(this.activity), "请输入正确的手机号");
                    } else if (!((AcLoginPhoneBinding) LoginPhoneActivity.bindingForAgreementCheck(this.activity)).ckBox.isChecked()) {
                        // Agreement not accepted yet: show the privacy popup
                        PopupInfo config = new PopupInfo();
                        // The popup has a shadow and ignores both back presses and outside taps,
                        // so the user must answer it; its width is set to the full screen width
                        // below.
                        config.hasShadowBg = Boolean.TRUE;
                        Boolean disabled = Boolean.FALSE;
                        config.atView = null;
                        config.popupPosition = null;
                        config.navigationBarColor = 0;
                        config.isRequestFocus = true;
                        config.dismissOnBackPressed = disabled;
                        config.dismissOnTouchOutside = disabled;
                        config.navigationBarColor = this.activity.getColor(R.color.main_color_night);
                        config.popupWidth = DensityUtils.getScreenWidth(this.activity);
                        BasePopupView popup = new PrivacyPopup(this.activity, this.activity, 2);
                        // The config must be attached before show() is called to show the popup.
                        popup.popupInfo = config;
                        popup.show();
                    } else {
                        // Reached only when the number is non-empty, well formed and the agreement
                        // box is checked.
                        LoginPhoneActivity.sendVerifyCode(this.activity);
                    }
                }
                return;
            case 4: {
                Intent intent = new Intent(LoginPhoneActivity.contextForUserAgreement(this.activity), WebViewActivity.class);
                // PAID and AGENT are the same keys the one-tap page registers for these two
                // documents.
                intent.putExtra("type", "PAID");
                intent.putExtra("name", "用户协议");
                this.activity.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(LoginPhoneActivity.contextForPrivacyPolicy(this.activity), WebViewActivity.class);
                intent.putExtra("type", "AGENT");
                intent.putExtra("name", "隐私政策");
                this.activity.startActivity(intent);
                return;
            }
        }
    }
}
