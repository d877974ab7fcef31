/*
 * Shows or dismisses a DialogHolder's dialog. Mode 0 creates the dialog once, shows it and
 * schedules message 1 on the holder's handler after 10 seconds; any other mode dismisses it. When
 * message 1 arrives, the handler posts a mode 1 task to the activity's UI thread. A shown dialog
 * therefore closes itself after 10 seconds unless it is dismissed earlier.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.app.Dialog;

import com.bytedance.sdk.commonsdk.biz.proguard.util.CoroutineUtils;

public final class DialogShowTask implements Runnable {
    public final DialogHolder dialogHost;
    public final int mode;

    public DialogShowTask(DialogHolder dialogHolder, int mode) {
        this.mode = mode;
        this.dialogHost = dialogHolder;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        DialogHolder dialogHost = this.dialogHost;
        switch (mode) {
            case 0:
                if (dialogHost.dialog == null) {
                    dialogHost.dialog = new CancelableDialog(dialogHost, dialogHost.activity);
                    // Not cancelable, so the dialog is closed only through the dismissing mode.
                    dialogHost.dialog.setCancelable(false);
                }
                try {
                    if (!dialogHost.dialog.isShowing()) {
                        dialogHost.dialog.show();
                        // The timeout is scheduled only when the dialog was not already showing,
                        // so repeated shows do not stack timers.
                        dialogHost.handler.sendEmptyMessageDelayed(1, 10000L);
                    }
                } catch (Exception e) {
                    CoroutineUtils.logException(e);
                }
                break;
            default:
                Dialog dialog = dialogHost.dialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        // Removing the pending message first keeps a stale timeout from closing
                        // the dialog if it is shown again later.
                        dialogHost.handler.removeMessages(1);
                        dialogHost.dialog.dismiss();
                    } catch (Exception e2) {
                        CoroutineUtils.logException(e2);
                    }
                }
                break;
        }
    }
}
