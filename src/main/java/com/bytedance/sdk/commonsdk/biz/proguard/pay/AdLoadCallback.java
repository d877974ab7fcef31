package com.bytedance.sdk.commonsdk.biz.proguard.pay;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.ui.DialogHandler;

/**
 * The app's Alipay payment: delegate holds the VIP screen's callback while a payment runs, and
 * handler (ui.DialogHandler kind 6) takes Alipay's answer on the main thread.
 */
public final class AdLoadCallback {
    public Object delegate;
    /**
     * Built on the main looper, so Alipay's answer is handled there whichever thread posts it.
     */
    public final Handler handler = new DialogHandler(Looper.getMainLooper(), this, 6);
}
