package com.bytedance.sdk.commonsdk.biz.proguard.util;

import android.app.Activity;
import android.view.WindowInsets;

public abstract class ScreenUtil {
    /**
     * Whether the activity's window shows a navigation bar, so a bottom popup keeps clear of it.
     */
    public static boolean hasNavigationBar(Activity activity) {
        // Insets are null until the decor view is attached, which counts as having no navigation
        // bar.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.isVisible(WindowInsets.Type.navigationBars());
    }
}
