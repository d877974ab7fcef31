/*
 * Shows a two-button dialog that back presses and outside taps cannot dismiss. Each button's
 * listener is built with this dialog and an integer code, and the two codes go to two different
 * ViewClickListener classes that share a simple name.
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
import com.bytedance.sdk.commonsdk.biz.proguard.confirm.ConfirmCallback;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseDialogFragmentCompat;

public class CancelCollectDialog extends BaseDialogFragmentCompat {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public ConfirmCallback listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // DialogFragment.setCancelable also updates the dialog when one exists, so the back key
        // cannot close it either.
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // mContext is inherited from BaseDialogFragmentCompat and is filled again each time the
        // view is created.
        mContext = getContext();
        final View view = inflater.inflate(R.layout.dialog_cancel_collect, container);
        TextView btn_ok = view.findViewById(R.id.btn_ok);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);

        // The name is fully qualified because this ui.ViewClickListener and the imported
        // click.ViewClickListener share a simple name; mixing them up would send the tap through
        // the wrong class.
        btn_cancel.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.ui.ViewClickListener(this, 7));

        btn_ok.setOnClickListener(new ViewClickListener(this, 8));
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
