package com.bytedance.sdk.commonsdk.biz.proguard.metrics;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for messages and server errors.
 */
public abstract class ToastUtils {
    public static void show(Context context, CharSequence text) {
        // Toast needs a thread with a looper, usually the main one.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
