/*
 * RxJava consumer for the bind-phone request: type 0 passes the response to the activity's bind
 * handler, and any other type passes the error.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.login.WxBindPhoneActivity;

import io.reactivex.functions.Consumer;

public final class WxBindPhoneResultConsumer implements Consumer {
    public final WxBindPhoneActivity activity;
    public final int type;

    public WxBindPhoneResultConsumer(WxBindPhoneActivity wxBindPhoneActivity, int i) {
        this.type = i;
        this.activity = wxBindPhoneActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        WxBindPhoneActivity wxBindPhoneActivity = this.activity;
        // Both handlers are static and take the activity as their first argument, so this consumer
        // supplies the activity it was built with.
        switch (i) {
            case 0:
                WxBindPhoneActivity.handleBindResponse(wxBindPhoneActivity, (BaseResponse) obj);
                return;
            default:
                WxBindPhoneActivity.handleBindError(wxBindPhoneActivity, (Throwable) obj);
                return;
        }
    }
}
