package com.bytedance.sdk.commonsdk.biz.proguard.messaging;

import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.HomeRef;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.DialogHandler;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Tells the drama pages in queue that the drama SDK has started: a message sent to handler
 * reaches each of them on the main thread.
 */
public final class MessageHub {
    public static volatile MessageHub instance;

    public final Queue<HomeRef> queue = new ConcurrentLinkedQueue<>();

    public final DialogHandler handler = new DialogHandler(this, Looper.getMainLooper(), 4);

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
