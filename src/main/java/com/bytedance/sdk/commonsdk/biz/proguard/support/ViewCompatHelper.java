/*
 * Static wrappers around single platform calls: line spacing on a BatteryView, display-cutout mode
 * on window layout params, weighted typefaces and the accessibility heading flag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import android.graphics.Typeface;
import android.view.View;
import android.view.WindowManager;

import com.zalvoza.bbappyjjc.read.BatteryView;

public abstract class ViewCompatHelper {
    public static void disableFallbackLineSpacing(BatteryView view) {
        view.setFallbackLineSpacing(false);
    }


    public static void setCutoutShortEdges(WindowManager.LayoutParams layoutParams) {
        // Short-edges mode lets the window lay out into the cutout on the display's short edges;
        // the setter below restores the platform default.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void setCutoutDefault(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
    }

    public static Typeface createLightTypeface(Typeface typeface) {
        // Weights use the 1 to 1000 scale: 300 is light and 900 the heaviest standard weight, both
        // upright.
        return Typeface.create(typeface, 300, false);
    }

    public static Typeface createBoldTypeface(Typeface typeface) {
        return Typeface.create(typeface, 900, false);
    }

    public static void setAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }
}
