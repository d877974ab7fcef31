/*
 * Keeps the change button of the forgotten-password form enabled only while the phone, password
 * and confirmation fields all hold text. Each index takes the edited text from the Editable and
 * reads the other two fields from the activity's binding, trimming those two. Only
 * afterTextChanged acts, so the button state is re-checked once per edit; the other two callbacks
 * are empty.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalvoza.bbappyjjc.activity.login.LoginAccountFrogetPassActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginAccountForgetPassBinding;

public final class LoginAccountForgetPassTextWatcher implements TextWatcher {

    public final LoginAccountFrogetPassActivity activity;
    public final int index;

    public LoginAccountForgetPassTextWatcher(LoginAccountFrogetPassActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = index;
        LoginAccountFrogetPassActivity activity = this.activity;
        switch (i) {
            case 0:
                // Index 0 pairs the edited text with etPassAuth and etPass. The Editable itself is
                // not trimmed, so text made only of spaces counts as filled there but not in the
                // other two fields. For example, edited text "138" with etPassAuth "  " and etPass
                // "abc" leaves tvChange disabled, because etPassAuth trims to empty.
                if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(((AcLoginAccountForgetPassBinding) LoginAccountFrogetPassActivity.getPassAuthBindingForPhone(activity)).etPassAuth.getText().toString().trim()) || TextUtils.isEmpty(((AcLoginAccountForgetPassBinding) LoginAccountFrogetPassActivity.getPassBindingForPhone(activity)).etPass.getText().toString().trim())) {
                    ((AcLoginAccountForgetPassBinding) LoginAccountFrogetPassActivity.getDisableBindingForPhone(activity)).tvChange.setEnabled(false);
                } else {
                    ((AcLoginAccountForgetPassBinding) LoginAccountFrogetPassActivity.getEnableBindingForPhone(activity)).tvChange.setEnabled(true);
                }
                return;

            case 1:
                // Index 1 checks the edited text together with etPassAuth and etPhone.
                if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(((AcLoginAccountForgetPassBinding) LoginAccountFrogetPassActivity.getPassAuthBindingForPass(activity)).etPassAuth.getText().toString().trim()) || TextUtils.isEmpty(((AcLoginAccountForgetPassBinding) LoginAccountFrogetPassActivity.getPhoneBindingForPass(activity)).etPhone.getText().toString().trim())) {
                    ((AcLoginAccountForgetPassBinding) LoginAccountFrogetPassActivity.getDisableBindingForPass(activity)).tvChange.setEnabled(false);
                } else {
                    ((AcLoginAccountForgetPassBinding) LoginAccountFrogetPassActivity.getEnableBindingForPass(activity)).tvChange.setEnabled(true);
                }
                return;

            default:
                // Any other index, including negative ones, checks etPass and etPhone. In every
                // branch tvChange is enabled only when all three values are non-empty.
                if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(((AcLoginAccountForgetPassBinding) LoginAccountFrogetPassActivity.getPassBindingForPassAuth(activity)).etPass.getText().toString().trim()) || TextUtils.isEmpty(((AcLoginAccountForgetPassBinding) LoginAccountFrogetPassActivity.getPhoneBindingForPassAuth(activity)).etPhone.getText().toString().trim())) {
                    ((AcLoginAccountForgetPassBinding) LoginAccountFrogetPassActivity.getDisableBindingForPassAuth(activity)).tvChange.setEnabled(false);
                } else {
                    ((AcLoginAccountForgetPassBinding) LoginAccountFrogetPassActivity.getEnableBindingForPassAuth(activity)).tvChange.setEnabled(true);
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
