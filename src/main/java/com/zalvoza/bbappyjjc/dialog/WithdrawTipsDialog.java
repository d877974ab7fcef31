/*
 * Shows a single-button withdrawal tips dialog that back presses and outside taps cannot dismiss,
 * so the confirm button, wired to ViewClickListener with code 10, is the only control the code
 * sets up.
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

import com.bytedance.sdk.commonsdk.biz.proguard.click.ViewClickListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseDialogFragmentCompat;

public class WithdrawTipsDialog extends BaseDialogFragmentCompat {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // The fragment-level cancel flag is off, and together with the outside-touch flag above,
        // the dialog ignores back presses and outside taps.
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        final View view = inflater.inflate(R.layout.dialog_withdrawtips, container);
        TextView btn_ok = view.findViewById(R.id.tv_sure);

        // This uses the click package ViewClickListener with code 10, which differs from the codes
        // the other dialogs pass to the same class.
        btn_ok.setOnClickListener(new ViewClickListener(this, 10));
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
