package com.bytedance.sdk.commonsdk.biz.proguard.metrics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen sizes and dp/px conversion from the context's display metrics.
 */
public abstract class DensityUtils {
    /**
     * Rounds to the nearest pixel, e.g. 6dp at density 3 gives 18px.
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to nearest only for positive values; negatives round
        // toward zero.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        // Rounds the same way, e.g. 18px at density 3 gives 6dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The installed version code, or 0 when the package can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            // The long version code is narrowed to int.
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void removeFromParent(View view) {
        // A null view or one without a ViewGroup parent is left as is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
