/*
 * Shows a dialog with a coin text, a confirm button and a close icon. The views are kept in public
 * fields so that the CoinConfirmClickListener instances, which receive this dialog and codes 0 and
 * 1, and any other holder of the dialog can reach them. The fields are set only in onCreateView,
 * so they are null before the view is created.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.CoinConfirmClickListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseDialogFragmentCompat;

public class CoinConfirmDialog extends BaseDialogFragmentCompat{

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_coinconfirm,container);
        closeButton = view.findViewById(R.id.iv_close);
        coinText = view.findViewById(R.id.tv_coin);
        confirmButton = view.findViewById(R.id.tv_sure);

        // TextView treats null as empty text, so the coin line starts blank and any amount must be
        // set on coinText afterwards.
        coinText.setText(null);

        // Confirm gets code 0 and close gets code 1; swapping the codes would swap what each tap
        // does in the listener.
        confirmButton.setOnClickListener(new CoinConfirmClickListener(this,0));
        closeButton.setOnClickListener(new CoinConfirmClickListener(this,1));
        return view;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * These are assigned only by onCreateView and read by code that holds the dialog.
     */
    public ImageView closeButton;
    public TextView coinText;
    public TextView confirmButton;


}
