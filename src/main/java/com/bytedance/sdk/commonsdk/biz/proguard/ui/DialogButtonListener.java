/*
 * Handles a dialog button click, with kind choosing how target is cast. Kind 0 takes a
 * TaskRunnable and cancels the SslErrorHandler in its error field. It then logs SSLDenied, stores
 * AppContext's current value and finishes the activity in its headers field. Any other kind calls
 * ColorPickerDialog.d with the dialog and its f field.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * kind must match target's type, or the cast in onClick throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public DialogButtonListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((SslErrorHandler) ((com.bytedance.sdk.commonsdk.biz.proguard.runner.TaskRunnable)obj).error).cancel();
                com.bytedance.sdk.commonsdk.biz.proguard.util2.ColorParser.logInfo(((com.alipay.sdk.m.c0.d) ((com.bytedance.sdk.commonsdk.biz.proguard.runner.TaskRunnable)obj).tn).g_3, "net", "SSLDenied", "2");
                com.bytedance.sdk.commonsdk.biz.proguard.util2.AppContext.cachedValue = com.bytedance.sdk.commonsdk.biz.proguard.util2.AppContext.currentValue();
                ((Activity) ((com.bytedance.sdk.commonsdk.biz.proguard.runner.TaskRunnable)obj).headers).finish();
                return;
            default:
                ColorPickerDialog.d((ColorPickerDialog) obj, ((ColorPickerDialog) obj).f);
                return;
        }
    }
}
