package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.cash.TXActivity;

/**
 * Why a withdrawal can't be sent: type 0 no Alipay account is bound, any other type the balance
 * doesn't cover the chosen amount.
 */
public final class TXTipPopup extends CenterPopupView {
    public final int type;

    public TXTipPopup(TXActivity activity, int type) {
        super(activity);
        this.type = type;
    }

    @Override
    public final int getImplLayoutId() {
        // This uses the same layout as the bind dialog: one message line and two buttons.
        return R.layout.dialog_withdrawbind;
    }

    @Override
    public final void onCreate() {
        ((TextView) findViewById(R.id.tv_tips)).setText(type == 0 ? "未绑定支付宝！需要绑定后才能提现" : "余额不足，无法提现");
        // Both buttons only close the popup. Neither starts a bind or a withdrawal.
        findViewById(R.id.tv_sure).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_cancle).setOnClickListener(view -> dismiss());
    }
}
