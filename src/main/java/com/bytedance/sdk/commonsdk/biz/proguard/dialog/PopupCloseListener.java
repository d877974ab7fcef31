/*
 * Click handler that dismisses a PrivacyPopup; the action code fixed at construction decides
 * whether an event is posted first.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;

import org.simple.eventbus.EventBus;

public final class PopupCloseListener extends ThrottledClickListener {
    public final int action;
    public final PrivacyPopup popup;
    
    public PopupCloseListener(PrivacyPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onThrottledClick(View v) {
        switch (action) {
            case 0:
                this.popup.dismiss();
                break;
            default:
                // Every action other than 0 lands here. The empty-string event on the "fuli_task"
                // tag is posted before dismiss() is called.
                EventBus.getDefault().post("", "fuli_task");
                this.popup.dismiss();
        }
    }
}
