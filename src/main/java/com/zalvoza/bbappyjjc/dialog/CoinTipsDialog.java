/*
 * Uses the same layout pattern as the coin confirm dialog but on the cointip layout, and also
 * clears the confirm button's label, so both texts must be filled in from outside after the view
 * exists. Clicks go to CoinTipsClickListener with this dialog and code 0 for confirm or 1 for
 * close.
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

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.CoinTipsClickListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseDialogFragmentCompat;

public class CoinTipsDialog extends BaseDialogFragmentCompat{
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Both the fragment-level and the dialog-level cancel flags are turned off, so back
        // presses cannot dismiss the dialog through either path.
        setCancelable(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_cointip,container);
        closeButton = view.findViewById(R.id.iv_close);
        coinText = view.findViewById(R.id.tv_coin);
        confirmButton = view.findViewById(R.id.tv_sure);

        coinText.setText(null);
        // The button label from the layout is wiped as well, so the button shows nothing until a
        // caller sets its text.
        confirmButton.setText(null);

        confirmButton.setOnClickListener(new CoinTipsClickListener(this,0));
        closeButton.setOnClickListener(new CoinTipsClickListener(this,1));

        return view;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * These are public so code outside the dialog can set the texts; they stay null until
     * onCreateView runs.
     */
    public ImageView closeButton;
    public TextView coinText;
    public TextView confirmButton;

}
