/*
 * Hands the result of the password-change request to the forgotten-password activity. Index 0
 * casts the value to BaseResponse for handleResponse, and any other index casts it to Throwable
 * for handleError. Subscribe the index 0 instance on the success path and the other on the error
 * path, or the cast throws.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.login.LoginAccountFrogetPassActivity;

import io.reactivex.functions.Consumer;

public final class LoginAccountForgetPassConsumer implements Consumer {

    public final LoginAccountFrogetPassActivity activity;
    public final int index;

    public LoginAccountForgetPassConsumer(LoginAccountFrogetPassActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int i = index;
        LoginAccountFrogetPassActivity activity = this.activity;
        switch (i) {
            case 0:
                LoginAccountFrogetPassActivity.handleResponse(activity, (BaseResponse) obj);
                return;

            default:
                LoginAccountFrogetPassActivity.handleError(activity, (Throwable) obj);
                return;
        }
    }
}
