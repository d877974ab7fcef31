package com.bytedance.sdk.commonsdk.biz.proguard.common;

import android.util.Log;

/**
 * Writes the analytics SDK's debug messages to the Android log.
 */
public abstract class LogUtil {
    public static void log(String message, Throwable throwable) {
        // Debug level under the tag "AppLog". A null throwable adds no stack trace.
        Log.d("AppLog", message, throwable);
    }
}
