/*
 * Consumes the Back key (key code 4) by returning true for it, so Back cannot close the dialog;
 * other keys are passed on.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogCancelKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == 4;
    }
}
