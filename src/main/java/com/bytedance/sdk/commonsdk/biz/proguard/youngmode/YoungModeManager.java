package com.bytedance.sdk.commonsdk.biz.proguard.youngmode;

import com.bytedance.sdk.commonsdk.biz.proguard.core.ActivityCallbacks;

/**
 * Teen mode. Once its password is stored under YOUNG_PASS, every open screen is closed, so the
 * locked YoungActivity started next is the only one left; HomeActivity sends each later start there.
 */
public final class YoungModeManager {

    public static void onPasswordSet() {
        // Closes every tracked activity, so YoungActivity has to be started after this call, not
        // before.
        ActivityCallbacks.finishAll();
    }
}
