/*
 * Closes the sign-in dialog when a view it is attached to is tapped; onClick calls dismiss on the
 * dialog given at construction and does nothing else.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.view.View;

import com.zalvoza.bbappyjjc.dialog.SignInDialog;

/**
 * SignInDialog's taps: kind 0 closes, 1 signs in. The dialog holds no listener, so both close it.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final SignInDialog dialog;
    public final int kind;

    public SignInClickListener(SignInDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
