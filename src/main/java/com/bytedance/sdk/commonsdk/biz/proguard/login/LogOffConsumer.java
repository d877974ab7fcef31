/*
 * Dispatches an RxJava result to one of four static handlers on the log-off activity, picked by
 * the index given at construction. Indices 0 and 2 expect a BaseResponse, while 1 and any other
 * index expect a Throwable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.login.LogOffActivity;

import io.reactivex.functions.Consumer;

public final class LogOffConsumer implements Consumer {

    public final LogOffActivity activity;
    public final int index;

    public LogOffConsumer(LogOffActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int i = index;
        LogOffActivity activity = this.activity;
        // Subscribe each instance on the matching success or error path, because a payload of the
        // wrong type fails at the cast with a ClassCastException.
        switch (i) {
            case 0:
                LogOffActivity.handleResponse(activity, (BaseResponse) obj);
                return;

            case 1:
                LogOffActivity.handleError(activity, (Throwable) obj);
                return;

            case 2:
                LogOffActivity.handleOtherResponse(activity, (BaseResponse) obj);
                return;

            default:
                LogOffActivity.handleOtherError(activity, (Throwable) obj);
                return;
        }
    }
}
