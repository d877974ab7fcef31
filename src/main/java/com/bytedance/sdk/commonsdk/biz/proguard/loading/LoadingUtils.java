package com.bytedance.sdk.commonsdk.biz.proguard.loading;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.library.net.view.CustomLoadingFragment;

/**
 * One loading dialog at a time over the current screen; dismiss closes it from anywhere.
 */
public abstract class LoadingUtils {
    public static CustomLoadingFragment loadingFragment;

    public static void show(Context context) {
        show(context, true);
    }

    /**
     * Only an activity can host the dialog; any other context shows nothing.
     */
    public static void show(Context context, boolean cancelable) {
        // Any earlier dialog is closed first, so at most one is held, even when nothing new is
        // shown.
        dismiss();
        // A non-activity context or a finishing activity shows nothing, but the old dialog is
        // still gone.
        if (!(context instanceof FragmentActivity) || ((FragmentActivity) context).isFinishing()) {
            return;
        }
        loadingFragment = new CustomLoadingFragment();
        loadingFragment.setCancelable(cancelable);
        loadingFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "loading");
    }

    /**
     * A dialog whose screen has gone is only forgotten.
     */
    public static void dismiss() {
        // A dialog without a fragment manager has nothing to dismiss through; only the reference
        // is cleared.
        if (loadingFragment != null && loadingFragment.getFragmentManager() != null) {
            loadingFragment.dismissAllowingStateLoss();
        }
        loadingFragment = null;
    }
}
