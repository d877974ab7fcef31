package com.bytedance.sdk.commonsdk.biz.proguard.tracing;

import android.util.Log;

/**
 * Logs the method that reached a trace point, for following ad callbacks in verbose logs.
 */
public abstract class CallTracer {
    public static void trace() {
        // Index 1 is the method that called trace(); index 0 is trace() itself.
        Log.v("CallTracer", String.valueOf(new Throwable().getStackTrace()[1]));
    }
}
