/*
 * RxJava Consumer that routes LoginPasswordActivity's login and send-code results to its static
 * handlers. The kind chooses the handler and how the raw Object is cast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.login.LoginPasswordActivity;

import io.reactivex.functions.Consumer;

public final class LoginPasswordResultConsumer implements Consumer {
    public final int kind;
    public final LoginPasswordActivity activity;
    public LoginPasswordResultConsumer(LoginPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            // Kinds 0 and 2 expect a BaseResponse, while kind 1 and every other value expect a
            // Throwable. Subscribing an instance to the wrong stream makes the cast throw
            // ClassCastException.
            case 0: {
                LoginPasswordActivity.handleLoginResponse(activity, (BaseResponse) t);
                break;
            }
            case 1: {
                LoginPasswordActivity.handleSendCodeError(activity, (Throwable) t);
                break;
            }
            case 2: {
                LoginPasswordActivity.handleSendCodeResponse(activity, (BaseResponse) t);
                break;
            }
            // Kind 3, or any unlisted value, is handled as a login error.
            default: {
                LoginPasswordActivity.handleLoginError(activity, (Throwable) t);
                break;
            }
        }
    }
}
