/*
 * RxJava consumer for the VIP screen. Type 0 hands a successful list response to
 * handleListSuccess. Every other type casts the item to Throwable for handleError, so one class
 * can fill both the onNext and the onError slot.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.JCVipActivity;

import io.reactivex.functions.Consumer;

public final class VipResultHandler implements Consumer {
    public final int type;
    public final JCVipActivity activity;

    public VipResultHandler(JCVipActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        JCVipActivity activity = this.activity;
        switch (i) {
            case 0:
                JCVipActivity.handleListSuccess(activity, (BaseResponse) obj);
                return;
            default:
                JCVipActivity.handleError(activity, (Throwable) obj);
                return;
        }
    }
}
