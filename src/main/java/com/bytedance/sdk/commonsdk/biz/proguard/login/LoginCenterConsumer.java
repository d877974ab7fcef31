/*
 * Routes RxJava callbacks for the login hub to six static handlers on its activity, paired by
 * index. Indices 0 and 1 handle one request's response and error, 2 and 3 the token request, and 4
 * with any other index a third request. Indices 0, 2 and 4 take a BaseResponse; 1, 3 and the
 * default take a Throwable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity;

import io.reactivex.functions.Consumer;

public final class LoginCenterConsumer implements Consumer {

    public final LoginCenterActivity activity;
    public final int index;

    public LoginCenterConsumer(LoginCenterActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int i = index;
        LoginCenterActivity activity = this.activity;
        switch (i) {
            case 0:
                LoginCenterActivity.handleResponse(activity, (BaseResponse) obj);
                return;

            case 1:
                LoginCenterActivity.handleError(activity, (Throwable) obj);
                return;

            case 2:
                // LoginCenterClickListener subscribes instances with indices 2 and 3 as the
                // success and error callbacks of its token request.
                LoginCenterActivity.handleTokenResponse(activity, (BaseResponse) obj);
                return;

            case 3:
                LoginCenterActivity.handleTokenError(activity, (Throwable) obj);
                return;

            case 4:
                LoginCenterActivity.handleOtherResponse(activity, (BaseResponse) obj);
                return;

            default:
                LoginCenterActivity.handleOtherError(activity, (Throwable) obj);
                return;
        }
    }
}
