package com.bytedance.sdk.commonsdk.biz.proguard.views;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Close buttons of the speed sheets (DialogPopupView types 2 to 4); kinds 3, 5 and 6 are the short
 * drama, local and local VIP players' sheets, and each only closes its sheet.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * target must be a BasePopupView or the cast throws ClassCastException. Every kind dismisses
     * the same way.
     */
    @Override
    public final void onClick(View view) {
        ((BasePopupView) target).dismiss();
    }
}
