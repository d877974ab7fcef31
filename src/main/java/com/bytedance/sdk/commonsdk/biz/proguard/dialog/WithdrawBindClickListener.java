/*
 * Closes the bind dialog on every tap. For kind 1 it then starts CashAuthHandler's auth with a
 * TXDataCallback (code 1) built on the dialog's activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.cash.CashAuthHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.TXDataCallback;
import com.zalvoza.bbappyjjc.activity.cash.TXActivity;
import com.zalvoza.bbappyjjc.dialog.WithdrawBindDialog;

/**
 * WithdrawBindDialog's taps: kind 0 closes, 1 closes and binds an Alipay account for the withdrawal
 * page under the dialog.
 */
public final class WithdrawBindClickListener implements View.OnClickListener {
    public final WithdrawBindDialog dialog;
    public final int kind;

    public WithdrawBindClickListener(WithdrawBindDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (kind == 1) {
            // The cast requires the dialog to be hosted by a TXActivity; any other host throws
            // ClassCastException here. The dialog is dismissed before auth starts.
            new CashAuthHandler(new TXDataCallback((TXActivity) dialog.getActivity(), 1)).auth();
        }
    }
}
