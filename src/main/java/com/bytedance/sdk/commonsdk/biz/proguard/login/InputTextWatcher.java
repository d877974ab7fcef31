/*
 * One TextWatcher class serves several screens: the type given at construction picks both the
 * activity it casts to and the reaction. Types 0 and 1 enable the send button once the phone field
 * is non-empty, 2 and 3 show or hide a clear icon and results list, and 4 and 5 update a counter
 * out of 200, all in afterTextChanged. Type 6 and any larger value instead enable an OK button in
 * onTextChanged when exactly four characters are present. The activity must match the type, since
 * each branch casts it without checking.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;
import com.zalvoza.bbappyjjc.activity.login.WxBindPhoneActivity;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity;
import com.zalvoza.bbappyjjc.activity.setting.CooperateActivity;
import com.zalvoza.bbappyjjc.activity.setting.FeedBackActivity;
import com.zalvoza.bbappyjjc.activity.setting.YoungCloseActivity;
import com.zalvoza.bbappyjjc.activity.setting.YoungSettingPassActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcCooperateBinding;
import com.zalvoza.bbappyjjc.databinding.AcFeedbackBinding;
import com.zalvoza.bbappyjjc.databinding.AcLoginPhoneBinding;
import com.zalvoza.bbappyjjc.databinding.AcSearchBinding;
import com.zalvoza.bbappyjjc.databinding.AcSearchinputBinding;
import com.zalvoza.bbappyjjc.databinding.AcSettingYoungPassBinding;
import com.zalvoza.bbappyjjc.databinding.AcWxBindPhoneBinding;

public final class InputTextWatcher implements TextWatcher {
    /**
     * Held as BaseActivity and cast per type; a mismatched activity and type throw
     * ClassCastException on the first edit.
     */
    public final BaseActivity activity;
    /**
     * Selects the branch in both callbacks and is fixed for the watcher's life.
     */
    public final int type;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public InputTextWatcher(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    /**
     * Runs after every edit with the full current text; types 6 and above fall to default and do
     * nothing here.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                // Empty text disables tvSend and greys its colour, and any character re-enables it
                // in white; each binding is fetched through a static accessor on the activity.
                if (TextUtils.isEmpty(editable)) {
                    LoginPhoneActivity loginPhoneActivity = (LoginPhoneActivity) this.activity;
                    ((AcLoginPhoneBinding) LoginPhoneActivity.bindingForDisableSend(loginPhoneActivity)).tvSend.setEnabled(false);
                    ((AcLoginPhoneBinding) LoginPhoneActivity.bindingForDisabledColor(loginPhoneActivity)).tvSend.setTextColor(loginPhoneActivity.getColor(R.color.main_text_detail_color_night));
                } else {
                    LoginPhoneActivity loginPhoneActivity = (LoginPhoneActivity) this.activity;
                    ((AcLoginPhoneBinding) LoginPhoneActivity.bindingForEnableSend(loginPhoneActivity)).tvSend.setEnabled(true);
                    ((AcLoginPhoneBinding) LoginPhoneActivity.bindingForEnabledColor(loginPhoneActivity)).tvSend.setTextColor(Color.WHITE);
                }
                return;
            case 1:
                // Same emptiness rule as type 0, but only the enabled state changes, not the
                // colour.
                if (TextUtils.isEmpty(editable)) {
                    ((AcWxBindPhoneBinding) WxBindPhoneActivity.bindingForDisableSend((WxBindPhoneActivity) this.activity)).tvSend.setEnabled(false);
                } else {
                    ((AcWxBindPhoneBinding) WxBindPhoneActivity.bindingForEnableSend((WxBindPhoneActivity) this.activity)).tvSend.setEnabled(true);
                }
                return;
            case 2:
                // The clear icon and the results list appear together on the first character and
                // both go GONE when the field is emptied, so no layout space is kept.
                if (editable.toString().length() > 0) {
                    SearchActivity searchActivity = (SearchActivity) this.activity;
                    searchActivity.mViewBinding.ivSearchClear.setVisibility(View.VISIBLE);
                    searchActivity.mViewBinding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    SearchActivity searchActivity = (SearchActivity) this.activity;
                    searchActivity.mViewBinding.ivSearchClear.setVisibility(View.GONE);
                    searchActivity.mViewBinding.recyclerview.setVisibility(View.GONE);
                }
                return;
            case 3:
                // Same rule as type 2, applied to the input screen's ivClear view.
                if (editable.toString().length() > 0) {
                    SearchInputActivity searchInputActivity = (SearchInputActivity) this.activity;
                    searchInputActivity.mViewBinding.ivClear.setVisibility(View.VISIBLE);
                    searchInputActivity.mViewBinding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    SearchInputActivity searchInputActivity = (SearchInputActivity) this.activity;
                    searchInputActivity.mViewBinding.ivClear.setVisibility(View.GONE);
                    searchInputActivity.mViewBinding.recyclerview.setVisibility(View.GONE);
                }
                return;
            case 4:
                // The counter shows the current length over a fixed 200; typing "hello" shows
                // 5/200, and clearing the field shows 0/200.
                if (TextUtils.isEmpty(editable.toString())) {
                    ((AcCooperateBinding) this.activity.mViewBinding).tvCount.setText("0/200");
                } else {
                    ((AcCooperateBinding) this.activity.mViewBinding).tvCount.setText(String.format("%d/200", Integer.valueOf(editable.toString().length())));
                }
                return;
            case 5:
                // Feedback-screen counterpart of type 4, with the same 200 shown as the limit.
                if (TextUtils.isEmpty(editable.toString())) {
                    ((AcFeedbackBinding) this.activity.mViewBinding).tvCount.setText("0/200");
                } else {
                    ((AcFeedbackBinding) this.activity.mViewBinding).tvCount.setText(String.format("%d/200", Integer.valueOf(editable.toString().length())));
                }
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only types 6 and above react here, so the OK state follows every keystroke.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            case 6:
                // OK is enabled only once four characters are entered
                if (charSequence.toString().length() == 4) {
                    ((AcSettingYoungPassBinding) this.activity.mViewBinding).tvOk.setEnabled(true);
                    return;
                }
                ((AcSettingYoungPassBinding) this.activity.mViewBinding).tvOk.setEnabled(false);
                return;
            default:
                // Any type above 6 behaves exactly like 6: three or five characters leave OK
                // disabled, and exactly four enable it.
                if (charSequence.toString().length() == 4) {
                    ((AcSettingYoungPassBinding) this.activity.mViewBinding).tvOk.setEnabled(true);
                } else {
                    ((AcSettingYoungPassBinding) this.activity.mViewBinding).tvOk.setEnabled(false);
                }
                return;
        }
    }
}
