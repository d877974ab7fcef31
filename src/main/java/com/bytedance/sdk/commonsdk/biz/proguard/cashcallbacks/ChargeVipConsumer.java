/*
 * Routes the results and errors of the VIP screen's RxJava requests to static handlers on that
 * activity, with one consumer class serving five callbacks chosen by type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;

import io.reactivex.functions.Consumer;

public final class ChargeVipConsumer implements Consumer {
    public final int type;
    public final ChargeVipActivity activity;

    public ChargeVipConsumer(ChargeVipActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        // Types 0 and 2 expect a BaseResponse and types 1 and 3 a Throwable; passing the other
        // kind throws ClassCastException.
        switch (type) {
            case 0:
                ChargeVipActivity.onVipPageResult(activity, (BaseResponse) obj);
                break;
            case 1:
                ChargeVipActivity.onVipPageError(activity, (Throwable) obj);
                break;
            case 2:
                ChargeVipActivity.onPayListResult(activity, (BaseResponse) obj);
                break;
            case 3:
                ChargeVipActivity.onPayListError(activity, (Throwable) obj);
                break;
            // Any type above 3, and any negative type, goes to the open-VIP error handler and must
            // receive a Throwable.
            default:
                ChargeVipActivity.onOpenVipError(activity, (Throwable) obj);
                break;
        }
    }
}
