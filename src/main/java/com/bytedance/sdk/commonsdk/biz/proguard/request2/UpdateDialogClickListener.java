package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;

/**
 * The buttons of the "already the latest version" popup: either one closes it.
 */
public final class UpdateDialogClickListener implements View.OnClickListener {
    public final PrivacyPopup popup;
    /**
     * onClick never reads this, so every button only dismisses the popup.
     */
    public final int button;

    public UpdateDialogClickListener(PrivacyPopup popup, int button) {
        this.popup = popup;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }
}
