package com.bytedance.sdk.commonsdk.biz.proguard.util;

import android.util.Log;

/**
 * Logging for failures that a caller catches and goes on from.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void logException(Throwable throwable) {
        // Logs at warn level with the stack trace and rethrows nothing.
        Log.w("CoroutineUtils", throwable);
    }
}
