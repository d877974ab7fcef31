/*
 * Reports a failed request: an RxJava Consumer that receives a Throwable, prints its stack trace,
 * shows a fixed network-error toast on the stored context and dismisses the shared loading
 * indicator.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;

import io.reactivex.functions.Consumer;

public final class ErrorToastConsumer implements Consumer {
    public final int errorCode;
    public final Context context;

    public ErrorToastConsumer(Context context, int i) {
        this.errorCode = i;
        this.context = context;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Every errorCode value, 0 or any other, runs the same three steps; obj must be a
        // Throwable or the cast throws ClassCastException.
        switch (this.errorCode) {
            case 0:
                Throwable t = (Throwable) obj;
                t.printStackTrace();
                ToastUtils.show(this.context, "网络异常，请稍后再试");
                LoadingUtils.dismiss();
                return;
            default:
                Throwable t2 = (Throwable) obj;
                t2.printStackTrace();
                ToastUtils.show(this.context, "网络异常，请稍后再试");
                LoadingUtils.dismiss();
                return;
        }
    }
}
