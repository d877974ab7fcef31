/*
 * Looper thread that publishes a Handler for its own looper to its dispatcher once the looper is
 * prepared. It then keeps the loop running for the life of the thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.async;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.MultiTask;

public final class WorkerThread extends HandlerThread {
    public final MessageDispatcher dispatcher;

    public WorkerThread(MessageDispatcher dispatcher, String name) {
        super(name);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onLooperPrepared() {
        super.onLooperPrepared();
        // The handler is set under the dispatcher's lock so that sendMessageDelayed's locked check
        // sees either no handler or this one.
        synchronized (dispatcher.lock) {
            dispatcher.handler = new Handler();
        }
        dispatcher.handler.post(new MultiTask(dispatcher, 8));
        //Looper.loop()抛出异常后重新进入循环
        while (true) {
            // Any Throwable that escapes Looper.loop is swallowed and the loop is entered again,
            // so the thread never ends and HandlerThread's own loop is never reached.
            try {
                //noinspection InfiniteLoopStatement
                do {
                    Looper.loop();
                } while (true);
            } catch (Throwable ignored) {
            }
        }
    }
}
