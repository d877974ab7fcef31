package com.bytedance.sdk.commonsdk.biz.proguard.task;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.commonsdk.biz.proguard.pay.AdLoadCallback;

import java.util.Map;

/**
 * Kind 18 pays an order with Alipay; target is the payment, argument the activity and extra the
 * order string.
 */
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public RunnableDispatcher(int kind, Object target, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 18:
                AdLoadCallback adLoadCallback = (AdLoadCallback) target;
                Activity activity = (Activity) argument;
                String payInfo = (String) extra;
                // Forces a NullPointerException here if the callback is null, before the blocking
                // payment call starts.
                adLoadCallback.getClass();
                // payV2 blocks until the payment flow finishes, so this kind must run off the main
                // thread; the result reaches the UI through the handler.
                Map<String, String> payV2 = new PayTask(activity).payV2(payInfo, true);
                payV2.toString();
                Message message = new Message();
                // The handler distinguishes this result by what == 1.
                message.what = 1;
                message.obj = payV2;
                ((Handler) adLoadCallback.handler).sendMessage(message);
                return;
            default:
        }
    }
}
