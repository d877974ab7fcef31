/*
 * Enables the account-login button only while both the phone and password fields hold text,
 * re-checking after each edit. Each index takes the edited text from the Editable and reads the
 * other field from the activity's binding. The other two watcher callbacks do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalvoza.bbappyjjc.activity.login.LoginAccountActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginAccountBinding;

public final class LoginAccountTextWatcher implements TextWatcher {

    public final LoginAccountActivity activity;
    public final int index;

    public LoginAccountTextWatcher(LoginAccountActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = index;
        LoginAccountActivity activity = this.activity;
        switch (i) {
            case 0:
                // Index 0 pairs the edited text with a trimmed etPass. The Editable is not
                // trimmed, so edited text " " with etPass "abc" enables tvLogin, while edited text
                // "138" with etPass "  " disables it.
                if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(((AcLoginAccountBinding) LoginAccountActivity.getPassBindingForPhone(activity)).etPass.getText().toString().trim())) {
                    ((AcLoginAccountBinding) LoginAccountActivity.getDisableBindingForPhone(activity)).tvLogin.setEnabled(false);
                } else {
                    ((AcLoginAccountBinding) LoginAccountActivity.getEnableBindingForPhone(activity)).tvLogin.setEnabled(true);
                }
                return;

            default:
                // Any other index checks a trimmed etPhone instead.
                if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(((AcLoginAccountBinding) LoginAccountActivity.getPhoneBindingForPass(activity)).etPhone.getText().toString().trim())) {
                    ((AcLoginAccountBinding) LoginAccountActivity.getDisableBindingForPass(activity)).tvLogin.setEnabled(false);
                } else {
                    ((AcLoginAccountBinding) LoginAccountActivity.getEnableBindingForPass(activity)).tvLogin.setEnabled(true);
                }
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
