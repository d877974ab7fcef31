/*
 * Throttled click handler for the one-tap login screen. Action 0 starts the fusion authorization
 * scene after checking the agreement box and SDK readiness. Any other action falls back to the
 * regular phone-login screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginPhonenewBinding;

public final class NewLoginClickListener extends ThrottledClickListener {
    public final int action;
    public final NewLoginPhoneActivity activity;

    public NewLoginClickListener(NewLoginPhoneActivity newLoginPhoneActivity, int i) {
        this.action = i;
        this.activity = newLoginPhoneActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        switch (this.action) {
            case 0:
                if (!this.activity.mViewBinding.ckBox.isChecked()) {
                    ToastUtils.show(this.activity.mContext, "请同意勾选协议");
                } else {
                    // With no business object yet, a toast asks the user to wait and a token
                    // request is made.
                    if (this.activity.fusionBusiness == null) {
                        ToastUtils.show(this.activity.mContext, "初始化未完成，请稍等");
                        this.activity.requestToken(true);
                    }
                    // An unready token triggers a fresh request instead of a start. Only a ready
                    // token launches the scene with the activity's template id and the UI callback
                    // that styles the page.
                    if (!this.activity.tokenReady) {
                        ToastUtils.show(this.activity.mContext, "token已过期,正在重新初始化");
                        this.activity.requestToken(true);
                    } else {
                        this.activity.fusionBusiness.startSceneWithTemplateId(this.activity.mContext, this.activity.templateId, this.activity.uiCallback);
                    }
                }
                return;
            default:
                this.activity.navigateToLoginPhone();
                return;
        }
    }
}
