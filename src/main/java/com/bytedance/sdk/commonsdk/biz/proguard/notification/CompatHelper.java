/*
 * Thin static wrappers over Android framework calls that need newer API levels (color mode,
 * NotificationChannel, receiver registration with export flags), so callers can keep them behind
 * an SDK check. Each method makes a single pass-through call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.notification;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;

/**
 * Static wrappers for framework calls that need newer API levels.
 */
public abstract class CompatHelper {
    
    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }
    
    public static void noop() {
        // no-op
    }
    
    public static NotificationChannel createChannel(String channelId, String channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static Intent registerNotExportedReceiver(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter
    ) {
        // RECEIVER_NOT_EXPORTED stops other apps from sending to this receiver; the result is the
        // matched sticky Intent, or null if there is none.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
    
    public static Intent registerReceiverWithHandler(Context context, com.bytedance.pangle.receiver.a receiver, IntentFilter filter, String broadcastPermission, Handler scheduler) {
        // RECEIVER_EXPORTED lets other apps send; a null broadcastPermission requires no
        // permission, and a null scheduler runs onReceive on the main thread.
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, Context.RECEIVER_EXPORTED);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
