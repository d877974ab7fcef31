/*
 * Static wrappers around Android window calls that set or clear the light-appearance flag for
 * status and navigation bars, turn on decor fitting for a window, and read the AdServices SDK
 * extension version.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.windowinsets;

import android.os.ext.SdkExtensions;
import android.view.Window;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {

    public static void setNavigationBarsLight(WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance changes only the bits named in its second argument, the mask, so
        // passing the flag as both value and mask turns it on without touching other appearance
        // flags.
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static int getAdServicesVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static void clearNavigationBarsLight(WindowInsetsController windowInsetsController) {
        // A value of 0 under the same mask clears only this flag.
        windowInsetsController.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(/* decorFitsSystemWindows= */ true);
    }

    public static void setStatusBarsLight(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearStatusBarsLight(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
