package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginPhonenewBinding;

/**
 * Action 0 starts one-tap login; any other action switches to another login method.
 */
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
                if (!((AcLoginPhonenewBinding) NewLoginPhoneActivity.bindingForAgreementCheck(this.activity)).ckBox.isChecked()) {
                    ToastUtils.show(NewLoginPhoneActivity.contextForAgreementToast(this.activity), "请同意勾选协议");
                } else {
                    // If initialization has not finished, it is restarted here. The token check
                    // below then still runs and may restart it a second time.
                    if (this.activity.mAuthHelper == null) {
                        ToastUtils.show(NewLoginPhoneActivity.contextForInitToast(this.activity), "初始化未完成，请稍等");
                        this.activity.initAuth(true);
                    }
                    if (!this.activity.tokenValid) {
                        ToastUtils.show(NewLoginPhoneActivity.contextForTokenToast(this.activity), "token已过期,正在重新初始化");
                        this.activity.initAuth(true);
                    } else {
                        // This is reached only with a valid token. Note that mAuthHelper is not
                        // rechecked for null after initAuth.
                        this.activity.mAuthHelper.startSceneWithTemplateId(NewLoginPhoneActivity.contextForAuthScene(this.activity), this.activity.templateId);
                    }
                }
                return;
            default:
                this.activity.handleOtherLogin();
                return;
        }
    }
}
