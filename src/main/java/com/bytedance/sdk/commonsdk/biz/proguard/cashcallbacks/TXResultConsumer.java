/*
 * Routes RxJava results and errors for the withdrawal screen to static TXActivity handlers by a
 * type code fixed at construction. Codes 0, 2 and 4 carry a BaseResponse for the withdraw check,
 * the list load and the submission, while codes 1 and 3 and the default carry a Throwable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.cash.TXActivity;

import io.reactivex.functions.Consumer;

public final class TXResultConsumer implements Consumer {
    public final int type;
    public final TXActivity activity;

    public TXResultConsumer(TXActivity tXActivity, int i) {
        this.type = i;
        this.activity = tXActivity;
    }

    @Override
    public final void accept(Object obj) {
        TXActivity activity = this.activity;
        switch (this.type) {
            case 0:
                TXActivity.onWithdrawChecked(activity, (BaseResponse) obj);
                return;
            case 1:
                TXActivity.onLoadError(activity, (Throwable) obj);
                return;
            case 2:
                TXActivity.onListLoaded(activity, (BaseResponse) obj);
                return;
            case 3:
                TXActivity.onFetchError(activity, (Throwable) obj);
                return;
            case 4:
                TXActivity.onWithdrawSubmitted(activity, (BaseResponse) obj);
                return;
            default:
                // Any code above 4 lands here, so it must be given a Throwable or the cast throws
                // ClassCastException.
                TXActivity.onSubmitError(activity, (Throwable) obj);
                return;
        }
    }
}
