package com.bytedance.sdk.commonsdk.biz.proguard.messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.HomeRef;
import com.bytedance.sdk.commonsdk.biz.proguard.pipeline.TaskRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.PlaybackInfo;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Tells the drama pages in queue that the drama SDK has started: a message sent to handler
 * reaches each of them on the main thread.
 */
public final class MessageHub {
    /**
     * volatile so the double-checked lock below hands other threads a fully built instance.
     */
    public static volatile MessageHub instance;

    /**
     * Concurrent queue, so pages may be added or removed from any thread while messages are
     * handled.
     */
    public final Queue<HomeRef> queue = new ConcurrentLinkedQueue<>();

    /**
     * Bound to the main looper, so handleMessage runs on the main thread whichever thread sends.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Only what 6688 with a PlaybackInfo payload is handled. Anything else is dropped
            // silently.
            if (message.what == 6688 && message.obj instanceof PlaybackInfo) {
                PlaybackInfo playbackInfo = (PlaybackInfo) message.obj;
                TaskRunnable taskRunnable = new TaskRunnable(19, MessageHub.this, playbackInfo);
                // postToHandler chooses between queuing on this handler and running inline.
                if (playbackInfo.postToHandler) {
                    post(taskRunnable);
                } else {
                    taskRunnable.run();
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
}
