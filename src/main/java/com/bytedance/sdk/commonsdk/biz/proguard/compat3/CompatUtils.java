/*
 * Thin wrappers, each making one newer platform call: a render node named for blurring, an audio
 * capture policy, removal of the codecs-string key from a media format, disabling navigation bar
 * contrast, and binding a service with an executor. None of them checks the API level, so callers
 * must run each one only on a device that supports it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.compat3;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.view.Window;

import java.util.concurrent.Executor;

public abstract class CompatUtils {
    public static RenderNode createBlurNode() {
        return new RenderNode("BlurViewNode");
    }

    public static void allowCapturePolicy(AudioAttributes.Builder builder, int value) {
        builder.setAllowedCapturePolicy(value);
    }

    public static void removeCodecsKey(MediaFormat mediaFormat) {
        mediaFormat.removeKey("codecs-string");
    }

    public static void disableNavigationBarContrast(Window w) {
        w.setNavigationBarContrastEnforced(false);
    }

    public static boolean bindServiceCompat(Context context, Intent service, ServiceConnection conn, int flags, Executor executor) {
        // Connection callbacks to conn run on the given executor instead of the main thread.
        return context.bindService(service, flags, executor, conn);
    }
}
