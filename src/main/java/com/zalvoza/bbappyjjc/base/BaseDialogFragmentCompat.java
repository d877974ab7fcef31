/*
 * Dialog fragment base that dims the content behind the dialog to half strength once it starts. It
 * shows itself by adding to the given manager in a transaction committed with
 * commitAllowingStateLoss. That commit does not throw IllegalStateException when the host has
 * already saved its state.
 */
package com.zalvoza.bbappyjjc.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BaseDialogFragmentCompat extends DialogFragment {
    protected Context mContext;

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();

        // 设置背景变暗程度
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Dimming runs from 0 (none) to 1 (fully dark); 0.5 darkens the content behind to half.
        wlp.dimAmount = 0.5f;
        window.setAttributes(wlp);

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Any exception from the base show is ignored, and the transaction below adds the
            // fragment regardless.
            super.show((FragmentManager) null, tag);
        } catch (Exception ignored) {
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allows showing after onSaveInstanceState, at the cost of the add being lost if state is
        // restored.
        ft.commitAllowingStateLoss();
    }
}
