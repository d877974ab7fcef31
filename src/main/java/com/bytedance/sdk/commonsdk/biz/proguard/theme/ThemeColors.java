/*
 * Shared theme constants computed once when the class loads.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.theme;

import android.graphics.Color;

public abstract class ThemeColors {
    /**
     * A six-digit color, so it is fully opaque.
     */
    public static final int darkBackground = Color.parseColor("#121212");
    public static final int animationDuration;
    public static final int darkScrim;
    public static final int lightScrim;

    static {
        animationDuration = 300;
        // Both scrims are black in ARGB form; the dark one has alpha 0x7F against 0x55 for the
        // light one, so it covers more.
        lightScrim = Color.parseColor("#55000000");
        darkScrim = Color.parseColor("#7F000000");
    }
}
