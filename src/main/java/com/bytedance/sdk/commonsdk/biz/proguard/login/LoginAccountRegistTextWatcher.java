/*
 * Keeps the register button enabled only while the phone, password and confirmation fields all
 * hold text. Each index takes the edited text from the Editable and reads the other two fields
 * from the activity's binding, trimming those two. Only afterTextChanged acts, re-checking the
 * button after every edit; the other callbacks are empty.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalvoza.bbappyjjc.activity.login.LoginAccountRegistActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginAccountRegistBinding;

public final class LoginAccountRegistTextWatcher implements TextWatcher {

    public final LoginAccountRegistActivity activity;
    public final int index;

    public LoginAccountRegistTextWatcher(LoginAccountRegistActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = index;
        LoginAccountRegistActivity activity = this.activity;
        switch (i) {
            case 0:
                // Index 0 pairs the edited text with etPassAuth and etPass. The Editable is not
                // trimmed, so spaces alone count as filled for it but not for the other two
                // fields. For example, edited text "138" with etPassAuth "abc" and etPass " "
                // leaves tvRegist disabled, because etPass trims to empty.
                if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getPassAuthBindingForPhone(activity)).etPassAuth.getText().toString().trim()) || TextUtils.isEmpty(((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getPassBindingForPhone(activity)).etPass.getText().toString().trim())) {
                    ((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getDisableBindingForPhone(activity)).tvRegist.setEnabled(false);
                } else {
                    ((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getEnableBindingForPhone(activity)).tvRegist.setEnabled(true);
                }
                return;

            case 1:
                // Index 1 checks the edited text together with etPassAuth and etPhone.
                if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getPassAuthBindingForPass(activity)).etPassAuth.getText().toString().trim()) || TextUtils.isEmpty(((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getPhoneBindingForPass(activity)).etPhone.getText().toString().trim())) {
                    ((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getDisableBindingForPass(activity)).tvRegist.setEnabled(false);
                } else {
                    ((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getEnableBindingForPass(activity)).tvRegist.setEnabled(true);
                }
                return;

            default:
                // Any other index, including negative ones, checks etPass and etPhone. In every
                // branch tvRegist is enabled only when all three values are non-empty.
                if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getPassBindingForPassAuth(activity)).etPass.getText().toString().trim()) || TextUtils.isEmpty(((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getPhoneBindingForPassAuth(activity)).etPhone.getText().toString().trim())) {
                    ((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getDisableBindingForPassAuth(activity)).tvRegist.setEnabled(false);
                } else {
                    ((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getEnableBindingForPassAuth(activity)).tvRegist.setEnabled(true);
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
