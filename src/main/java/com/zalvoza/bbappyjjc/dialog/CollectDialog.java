/*
 * Shows a two-button collect dialog that cannot be cancelled. Both buttons pass code 9 but to two
 * different ViewClickListener classes, so the class, not the code, separates the cancel path from
 * the OK path. onDismiss checks the public AdCallback field after the base dismiss runs.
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
import com.bytedance.sdk.commonsdk.biz.proguard.collect.AdCallback;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseDialogFragmentCompat;

public class CollectDialog extends BaseDialogFragmentCompat {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public AdCallback listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Stores into the inherited mContext, as the other dialogs here do.
        mContext = getContext();
        final View view = inflater.inflate(R.layout.dialog_collect, container);
        TextView btn_ok = view.findViewById(R.id.btn_ok);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);

        // The qualified name picks the ui package listener, while the OK button below uses the
        // imported click package one.
        btn_cancel.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.ui.ViewClickListener(this, 9));

        btn_ok.setOnClickListener(new ViewClickListener(this, 9));
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A null listener is skipped; when one is set, only getClass() is called on it, so no
        // AdCallback method runs on dismiss.
        if(listener!=null){
            listener.getClass();
        }
    }

}
