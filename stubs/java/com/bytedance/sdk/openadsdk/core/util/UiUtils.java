// Stand-in for the CSJ ads SDK's size helper: dp to pixels.
package com.bytedance.sdk.openadsdk.core.util;

import android.content.Context;

public final class UiUtils {
    private UiUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
