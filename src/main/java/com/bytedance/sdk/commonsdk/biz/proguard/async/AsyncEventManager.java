/*
 * Owns a dedicated message thread that starts inside the constructor, so creating the manager is
 * enough to spin it up. post runs a Runnable on that thread as soon as possible, and the
 * dispatcher buffers it if the thread's handler does not exist yet.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.async;

import android.os.Message;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.MultiTask;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AsyncEventManager {
    public final MessageDispatcher thread;
    public final MultiTask handler;
    public final CopyOnWriteArraySet<TimeListener> listeners;

    public AsyncEventManager() {
        handler = new MultiTask(this, 6);
        listeners = new CopyOnWriteArraySet<>();
        thread = new MessageDispatcher("AsyncEventManager-Thread");
        thread.looperThread.start();
    }

    public final void post(Runnable runnable) {
        MessageDispatcher dispatcher = thread;
        // Message.obtain with a Runnable makes it the message callback, so the handler runs it; a
        // delay of 0 makes it due now.
        dispatcher.sendMessageDelayed(Message.obtain(dispatcher.handler, runnable), 0L);
    }
}
