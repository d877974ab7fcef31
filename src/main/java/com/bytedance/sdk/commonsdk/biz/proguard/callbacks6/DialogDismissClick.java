/*
 * Click listener that closes its PopupDialog. Mode 0 and every other mode both call dismiss, so
 * the mode value does not change what happens.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.listeners3.PopupDialog;

public final class DialogDismissClick implements View.OnClickListener {
    public final int mode;
    public final PopupDialog popup;

    public DialogDismissClick(PopupDialog popupDialog, int i) {
        this.mode = i;
        this.popup = popupDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PopupDialog popupDialog = this.popup;
        switch (i) {
            case 0:
                popupDialog.dismiss();
                return;
            default:
                popupDialog.dismiss();
                return;
        }
    }
}
