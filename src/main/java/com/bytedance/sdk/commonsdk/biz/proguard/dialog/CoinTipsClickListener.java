/*
 * Click listener for CoinTipsDialog's buttons; a tap on any of them dismisses the dialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.view.View;

import com.zalvoza.bbappyjjc.dialog.CoinTipsDialog;

/**
 * CoinTipsDialog's taps: kind 0 confirms, 1 closes. The dialog holds no listener, so both close it.
 */
public final class CoinTipsClickListener implements View.OnClickListener {
    public final CoinTipsDialog dialog;
    public final int kind;

    public CoinTipsClickListener(CoinTipsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal is the whole effect; no result or choice reaches whoever opened the dialog.
        dialog.dismiss();
    }
}
