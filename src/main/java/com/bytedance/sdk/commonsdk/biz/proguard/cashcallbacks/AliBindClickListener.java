package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.zalvoza.bbappyjjc.dialog.WithdrawBindDialog;

/**
 * The Alipay row of the withdrawal page: type 0 (bound) opens the unbind sheet, any other type says
 * that an account must be bound first.
 */
public final class AliBindClickListener extends ThrottledClickListener {
    public final TXDataCallback callback;
    public final int type;

    public AliBindClickListener(TXDataCallback callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public final void onThrottledClick(View view) {
        // Type 0 opens the unbind sheet (DialogPopupView type 0). Any other type opens the bind
        // dialog.
        if (type == 0) {
            BasePopupView popupView = new DialogPopupView(callback.activity, callback.activity, 0);
            // The popup is built without XPopup.Builder, so popupInfo is set by hand before
            // show().
            popupView.popupInfo = new PopupInfo();
            popupView.show();
        } else {
            new WithdrawBindDialog().show(callback.activity.getSupportFragmentManager(), "withdrawbind");
        }
    }
}
