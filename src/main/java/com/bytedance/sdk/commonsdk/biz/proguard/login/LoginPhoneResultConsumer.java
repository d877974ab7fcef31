/*
 * RxJava Consumer for LoginPhoneActivity's send-code request. Kind 0 casts the value to
 * BaseResponse for the success handler, and any other kind casts it to Throwable for the error
 * handler.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;

import io.reactivex.functions.Consumer;

public final class LoginPhoneResultConsumer implements Consumer {
    public final int kind;
    public final LoginPhoneActivity activity;
    public LoginPhoneResultConsumer(LoginPhoneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0: {
                LoginPhoneActivity.handleSendCodeResponse(activity, (BaseResponse) t);
                break;
            }
            // Because this default casts to Throwable, a non-zero kind fits only an error
            // callback.
            default: {
                LoginPhoneActivity.handleRequestError(activity, (Throwable) t);
                break;
            }
        }
    }
}
