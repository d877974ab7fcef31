package com.bytedance.sdk.commonsdk.biz.proguard.login;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.login.WxBindPasswordActivity;

import io.reactivex.functions.Consumer;

/**
 * Routes the bind and code-request results for the WeChat-bind screen. Even types take a
 * BaseResponse and odd types a Throwable, so each must be subscribed on the matching side.
 */
public final class WxBindPasswordResultConsumer implements Consumer {
    public final WxBindPasswordActivity activity;
    public final int type;

    public WxBindPasswordResultConsumer(WxBindPasswordActivity wxBindPasswordActivity, int i) {
        this.type = i;
        this.activity = wxBindPasswordActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                WxBindPasswordActivity.handleBindResponse(this.activity, (BaseResponse) obj);
                return;
            case 1:
                WxBindPasswordActivity.handleBindError(this.activity, (Throwable) obj);
                return;
            case 2:
                WxBindPasswordActivity.handleCodeResponse(this.activity, (BaseResponse) obj);
                return;
            default:
                WxBindPasswordActivity.handleCodeError(this.activity, (Throwable) obj);
                return;
        }
    }
}
