package com.bytedance.sdk.commonsdk.biz.proguard.tracing;

import android.util.Log;

/**
 * Logs which ad bridge method the mediation called.
 */
public final class CallTracer {
    private CallTracer() {
    }

    public static void trace() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.d("CallTracer", caller.getClassName() + "." + caller.getMethodName());
    }
}
