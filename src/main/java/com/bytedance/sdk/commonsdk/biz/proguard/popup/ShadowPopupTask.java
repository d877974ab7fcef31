/*
 * Runnable that dispatches on an action code fixed at construction to work on a part-shadow popup.
 * Codes 0 and 1 call o() and then throw a NullPointerException. Any other code runs i(), g() and
 * d() while q is false, then sets the popup's implementation view fully opaque.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.popup;

import com.lxj.xpopup.impl.PartShadowPopupView;

public final class ShadowPopupTask implements Runnable {

    public final int action;
    public final PartShadowPopupView popup;

    public ShadowPopupTask(PartShadowPopupView partShadowPopupView, int action) {
        this.action = action;
        this.popup = partShadowPopupView;
    }

    @Override
    public final void run() {
        int i = this.action;
        PartShadowPopupView popup = this.popup;
        switch (i) {
            case 0:
                popup.o();
                throw null;
            case 1:
                popup.o();
                throw null;
            default:
                // q is set before the three calls, so later runs on the same popup skip them but
                // still reset the alpha to 1.
                if (!popup.q) {
                    popup.q = true;
                    popup.i();
                    popup.g();
                    popup.d();
                }
                popup.getPopupImplView().setAlpha(1.0f);
                return;
        }
    }
}
