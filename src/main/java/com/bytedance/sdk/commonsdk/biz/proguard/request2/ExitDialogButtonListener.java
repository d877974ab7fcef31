/*
 * Handles a dialog button click by kind. Only kind 0 acts: it casts owner to ExitConfirmListener
 * and finishes its activity. The dialog and the which argument are ignored, so which button this
 * is depends only on where the listener is set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.content.DialogInterface;

import com.zalvoza.bbappyjjc.base.ExitConfirmListener;

/**
 * Dialog buttons; kind 0 is the "退出" button of ExitConfirmListener, which closes the screen.
 */
public final class ExitDialogButtonListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public ExitDialogButtonListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((ExitConfirmListener) owner).activity.finish();
                return;
            default:
        }
    }
}
