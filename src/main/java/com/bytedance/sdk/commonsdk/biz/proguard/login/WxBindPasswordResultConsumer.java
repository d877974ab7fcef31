/*
 * RxJava consumer for the bind-password activity's two requests. Types 0 and 1 handle the bind
 * response and its error, type 2 handles the send-code response, and any higher type handles the
 * send-code error.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.login.WxBindPasswordActivity;

import io.reactivex.functions.Consumer;

public final class WxBindPasswordResultConsumer implements Consumer {
    public final WxBindPasswordActivity activity;
    public final int type;

    public WxBindPasswordResultConsumer(WxBindPasswordActivity wxBindPasswordActivity, int i) {
        this.type = i;
        this.activity = wxBindPasswordActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Each type casts the value to BaseResponse or Throwable, so each instance must be
        // subscribed where that kind of value arrives.
        switch (this.type) {
            case 0:
                this.activity.handleBindResponse((BaseResponse) obj);
                return;
            case 1:
                this.activity.handleRequestError((Throwable) obj);
                return;
            case 2:
                this.activity.handleSendCodeResponse((BaseResponse) obj);
                return;
            default:
                this.activity.handleSendCodeError((Throwable) obj);
                return;
        }
    }
}
