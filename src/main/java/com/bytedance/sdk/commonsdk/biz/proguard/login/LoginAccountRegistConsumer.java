/*
 * Delivers the registration request's result to the registration activity. Index 0 casts the value
 * to BaseResponse for handleResponse, and any other index casts it to Throwable for handleError,
 * so each instance must sit on the matching success or error path.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.login.LoginAccountRegistActivity;

import io.reactivex.functions.Consumer;

public final class LoginAccountRegistConsumer implements Consumer {

    public final LoginAccountRegistActivity activity;
    public final int index;

    public LoginAccountRegistConsumer(LoginAccountRegistActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int i = index;
        LoginAccountRegistActivity activity = this.activity;
        switch (i) {
            case 0:
                LoginAccountRegistActivity.handleResponse(activity, (BaseResponse) obj);
                return;

            default:
                LoginAccountRegistActivity.handleError(activity, (Throwable) obj);
                return;
        }
    }
}
