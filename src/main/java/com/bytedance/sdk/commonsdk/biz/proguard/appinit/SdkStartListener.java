/*
 * Relays the SDK start result to the app's message hub. onStartComplete packs the success flag
 * into a PlaybackInfo marked complete with a zero timestamp and sends it as message 6688 through
 * the hub's handler, so the result is processed on that handler's looper thread rather than inside
 * the callback. The msg and error arguments are not passed on.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit;

import android.os.Message;

import com.bytedance.sdk.commonsdk.biz.proguard.messaging.MessageHub;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlaybackInfo;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.model.DJXError;
import com.zalvoza.bbappyjjc.App;

public final class SdkStartListener implements DJXSdk.StartListener {
    public final App app;

    public SdkStartListener(App app) {
        this.app = app;
    }

    @Override
    public final void onStartComplete(boolean success, String msg, DJXError error) {
        String tag;
        tag = this.app.tag;
        MessageHub hub = MessageHub.getInstance();
        PlaybackInfo info = new PlaybackInfo();
        info.complete = true;
        info.timestamp = 0;
        info.success = success;
        // Message.obtain takes a message from the platform's recycled pool instead of allocating a
        // new one.
        Message message = Message.obtain();
        message.what = 6688;
        message.obj = info;
        hub.handler.sendMessage(message);
    }
}
