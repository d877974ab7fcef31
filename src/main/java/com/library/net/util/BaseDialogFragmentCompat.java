/*
 * DialogFragment base whose final show, onDismiss and onStart add the dialog through a
 * state-loss-tolerant transaction and dim the window behind it by half.
 */
package com.library.net.util;

import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * <pre>
 *   desc   : DialogFragment 基类
 * </pre>
 */

public class BaseDialogFragmentCompat extends DialogFragment {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        final FragmentTransaction transaction;
        try{
            super.show((FragmentManager) null, tag);
        }catch (Exception e){

        }

        // Exceptions from the superclass call are swallowed; commitAllowingStateLoss then adds the
        // fragment even after the host has saved its state, where commit would throw
        // IllegalStateException.
        transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // 0.5 is halfway between no dimming (0) and fully dark (1).
        windowParams.dimAmount = 0.5f;
        window.setAttributes(windowParams);

    }
}
