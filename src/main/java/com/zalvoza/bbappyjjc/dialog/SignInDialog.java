/*
 * Shows a sign-in dialog with two grids of day cells, four columns on top and three below. Each
 * grid is backed by its own SignInDaysAdapter, built with a different integer. Close and sign-in
 * taps go to SignInClickListener with this dialog and codes 0 and 1. The recycler views and
 * adapters sit in public fields so that code holding the dialog can give the adapters real lists
 * after onCreateView has run.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.SignInClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.SignInDaysAdapter;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseDialogFragmentCompat;

public class SignInDialog extends BaseDialogFragmentCompat {

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_signin,container);
        ImageView closeButton = view.findViewById(R.id.iv_close);
        signInButton = view.findViewById(R.id.tv_signin);
        topRecyclerView = view.findViewById(R.id.topRecyvlerview);
        bottomRecyclerView = view.findViewById(R.id.bottomRecyclerview);
        LinearLayout buttonView = view.findViewById(R.id.ll_button);

        // With a span count of 4, items fill rows of four cells, so seven items would take two
        // rows, 4 then 3.
        topRecyclerView.setLayoutManager(new GridLayoutManager(null,4));
        // The adapter is built with 1 for the top grid and 0 for the bottom; what the value means
        // lives in SignInDaysAdapter.
        topAdapter = new SignInDaysAdapter(1);
        topRecyclerView.setAdapter(topAdapter);
        // The list is set to null here, so real day data has to be handed to topAdapter
        // afterwards.
        topAdapter.setList(null);

        // With a span count of 3, six items make two full rows of three.
        bottomRecyclerView.setLayoutManager(new GridLayoutManager(null,3));
        bottomAdapter = new SignInDaysAdapter(0);
        bottomRecyclerView.setAdapter(bottomAdapter);
        bottomAdapter.setList(null);

        // This looks up iv_close again rather than using the local closeButton; both refer to the
        // same view.
        view.findViewById(R.id.iv_close).setOnClickListener(new SignInClickListener(this,0));
        signInButton.setOnClickListener(new SignInClickListener(this,1));
        return view;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * These are filled only by onCreateView and are null before the view exists.
     */
    public TextView signInButton;
    public RecyclerView topRecyclerView;
    public RecyclerView bottomRecyclerView;
    public SignInDaysAdapter topAdapter;
    public SignInDaysAdapter bottomAdapter;
}
