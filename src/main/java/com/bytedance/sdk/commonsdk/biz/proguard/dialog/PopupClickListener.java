/*
 * Turns a click on a ShortVideoPopup button into an action, with repeated clicks throttled by the
 * base class. The action code given at construction chooses between dismissing the popup and
 * finishing the activity that hosts it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.view.View;

public final class PopupClickListener extends ThrottledClickListener {
    public final int action;
    public final ShortVideoPopup popup;

    public PopupClickListener(ShortVideoPopup shortVideoPopup, int i) {
        // ShortVideoPopup passes 0 for its go-back view, 1 for watch-more and 2 for close.
        this.action = i;
        this.popup = shortVideoPopup;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        int i = this.action;
        ShortVideoPopup shortVideoPopup = this.popup;
        // Action 0 runs the popup's dismiss(); actions 1, 2 and any other value finish the host
        // activity.
        switch (i) {
            case 0:
                shortVideoPopup.dismiss();
                return;
            case 1:
                shortVideoPopup.activity.finish();
                return;
            default:
                shortVideoPopup.activity.finish();
                return;
        }
    }
}
