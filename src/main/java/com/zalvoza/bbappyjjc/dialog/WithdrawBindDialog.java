/*
 * Shows a withdrawal dialog saying that a payment account is not bound and must be bound before
 * withdrawing. Its cancel and confirm buttons are routed to WithdrawBindClickListener with this
 * dialog and codes 0 and 1. Back presses and outside taps cannot close it.
 */
package com.zalvoza.bbappyjjc.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WithdrawBindClickListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseDialogFragmentCompat;

public class WithdrawBindDialog extends BaseDialogFragmentCompat {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        final View view = inflater.inflate(R.layout.dialog_withdrawbind, container);

        TextView tipsTextView = view.findViewById(R.id.tv_tips);
        // The text is set in code, replacing whatever the layout gives tv_tips.
        tipsTextView.setText("未绑定支付宝！需要绑定后才能提现");

        TextView btn_ok = view.findViewById(R.id.tv_sure);
        TextView btn_cancel = view.findViewById(R.id.tv_cancle);

        // Cancel gets code 0 and confirm gets code 1, both passed with this dialog.
        btn_cancel.setOnClickListener(new WithdrawBindClickListener(this,0));

        btn_ok.setOnClickListener(new WithdrawBindClickListener(this,1));
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
