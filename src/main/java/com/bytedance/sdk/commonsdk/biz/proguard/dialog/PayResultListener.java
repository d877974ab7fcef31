/*
 * Handles a payment or authorization result for the cash page: result code 9000 forwards the
 * returned auth_code to the handler, and any other code shows the message and closes the loading
 * indicator.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.adevents.AdCallbackHub;
import com.bytedance.sdk.commonsdk.biz.proguard.cash.CashAuthHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.tasks.DispatchRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.zalvoza.bbappyjjc.activity.cash.TXActivity;
import com.zalvoza.bbappyjjc.databinding.AcTxBinding;

import java.lang.ref.WeakReference;

public final class PayResultListener {
    public final WeakReference activityRef;
    public final AdCallbackHub payCallback;

    public PayResultListener(WeakReference weakReference, AdCallbackHub adCallbackHub) {
        this.activityRef = weakReference;
        this.payCallback = adCallbackHub;
    }

    public final void onPayResult(int i, String str, Bundle bundle) {
        AdCallbackHub payCallback;
        Context activity = (Context) this.activityRef.get();
        // The activity is held weakly; if it has been collected or no callback was given, the
        // result is dropped.
        if (activity == null || (payCallback = this.payCallback) == null) {
            return;
        }
        if (i != 9000) {
            LoadingUtils.dismiss();
            // payCallback.target must be a CashAuthHandler; the toast uses its holder's activity,
            // not the weakly held one.
            ToastUtils.show(((CashAuthHandler) payCallback.target).holder.activity, str);
            return;
        }
        AcTxBinding binding = TXActivity.getPageBindingE(((CashAuthHandler) payCallback.target).holder.activity);
        // bundle must be non-null; a missing auth_code is passed on as an empty string.
        binding.getRoot().post(new DispatchRunnable(28, payCallback, bundle.getString("auth_code", "")));
    }
}
