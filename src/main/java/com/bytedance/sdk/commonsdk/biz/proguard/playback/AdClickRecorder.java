package com.bytedance.sdk.commonsdk.biz.proguard.playback;

import android.content.Context;
import android.util.Log;

/**
 * Warns that an ad bridge was asked to load off the mediation's own thread.
 */
public final class AdClickRecorder {
    private AdClickRecorder() {
    }

    public static void record(Context context, String bridgeName) {
        // Only logs a warning with the current thread's name; context is not used.
        Log.w("AdClickRecorder", bridgeName + " loads on " + Thread.currentThread().getName());
    }
}
