/*
 * Handles the phone-binding screen's buttons: index 0 closes it, and any other index validates the
 * entered phone number before binding it through the activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.zalvoza.bbappyjjc.activity.login.WxBindPhoneActivity;
import com.zalvoza.bbappyjjc.databinding.AcWxBindPhoneBinding;

import java.util.regex.Pattern;

public final class WxBindPhoneClickListener extends ThrottledClickListener {

    public final WxBindPhoneActivity activity;
    public final int index;

    public WxBindPhoneClickListener(WxBindPhoneActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View view) {
        int i = index;
        WxBindPhoneActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.finish();
                return;

            default:
                // An empty field shows a toast asking for a phone number. The text is not trimmed,
                // so input made only of spaces passes this check and goes on to the format check.
                if (TextUtils.isEmpty(((AcWxBindPhoneBinding) WxBindPhoneActivity.getBindingForEmptyCheck(activity)).etPhone.getText().toString())) {
                    ToastUtils.show(WxBindPhoneActivity.getContextForEmptyToast(activity), "请输入手机号");
                } else if (!Pattern.compile("^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|191|192|193|195|196|197|198|199|(147))\\d{8}$").matcher(((AcWxBindPhoneBinding) WxBindPhoneActivity.getBindingForFormatCheck(activity)).etPhone.getText().toString()).matches()) {
                    ToastUtils.show(WxBindPhoneActivity.getContextForFormatToast(activity), "请输入正确的手机号");
                } else {
                    WxBindPhoneActivity.bindPhone(activity);
                }
                return;
        }
    }
}
