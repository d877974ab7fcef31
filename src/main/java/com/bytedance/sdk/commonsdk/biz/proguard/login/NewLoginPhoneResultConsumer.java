/*
 * RxJava consumer that routes the result of a login request back to the one-tap login activity.
 * The type chosen at construction decides whether the value is treated as a request error, a login
 * response or a login error.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;

import io.reactivex.functions.Consumer;

public final class NewLoginPhoneResultConsumer implements Consumer {
    public final NewLoginPhoneActivity activity;
    public final int type;

    public NewLoginPhoneResultConsumer(NewLoginPhoneActivity newLoginPhoneActivity, int i) {
        this.type = i;
        this.activity = newLoginPhoneActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The cast depends on the type, so each instance must be subscribed where its value kind
        // arrives: type 1 on the success path, the others on an error path.
        switch (this.type) {
            case 0:
                this.activity.handleRequestError((Throwable) obj);
                return;
            case 1:
                this.activity.handleLoginResponse((BaseResponse) obj);
                return;
            default:
                this.activity.handleLoginError((Throwable) obj);
                return;
        }
    }
}
