package com.bytedance.sdk.commonsdk.biz.proguard.messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.HomeRef;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlaybackInfo;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Tells the drama pages in queue that the drama SDK has started: a message sent to handler
 * reaches each of them on the main thread.
 */
public final class MessageHub {
    public static volatile MessageHub instance;

    public final Queue<HomeRef> queue = new ConcurrentLinkedQueue<>();

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Only what 6688 with a PlaybackInfo payload is handled. Anything else is dropped
            // silently.
            if (message.what == 6688 && message.obj instanceof PlaybackInfo) {
                PlaybackInfo playbackInfo = (PlaybackInfo) message.obj;
                if (playbackInfo.postToHandler) {
                    post(() -> notifyStarted(playbackInfo));
                } else {
                    notifyStarted(playbackInfo);
                }
            }
        }
    };

    public static MessageHub getInstance() {
        if (instance == null) {
            synchronized (MessageHub.class) {
                if (instance == null) {
                    instance = new MessageHub();
                }
            }
        }
        return instance;
    }

    /**
     * Each page's failure is swallowed so the remaining pages in the queue are still told.
     */
    public final void notifyStarted(PlaybackInfo playbackInfo) {
        for (HomeRef ref : queue) {
            try {
                // startTime is stamped once, by the first page that finds it zero.
                if (playbackInfo.startTime == 0L) {
                    playbackInfo.startTime = System.currentTimeMillis();
                }
                if (playbackInfo.success) {
                    ref.fragment.refresh();
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
