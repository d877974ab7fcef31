/*
 * Builds a MultiTask, a listener set and a named dispatch thread; the thread starts inside the
 * constructor, so construction alone spins it up.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.async;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.MultiTask;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LogSendManager {
    public final MessageDispatcher thread;
    public final MultiTask handler;
    public final CopyOnWriteArraySet listeners;

    public LogSendManager() {
        handler = new MultiTask(this, 7);
        listeners = new CopyOnWriteArraySet<>();
        thread = new MessageDispatcher("LogSendManager-Thread");
        thread.looperThread.start();
    }
}
