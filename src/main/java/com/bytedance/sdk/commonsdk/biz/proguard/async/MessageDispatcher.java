/*
 * Sends messages to a Handler on its own worker thread and buffers them until that thread's looper
 * is ready. Until WorkerThread assigns handler under lock, sendMessageDelayed stores each message
 * with its absolute due time in pendingMessages. After that, messages go straight to the handler.
 * removeCallbacks strips a task from both pending queues and from the live handler, so callers
 * need not know which stage the task reached.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.async;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.sdk.commonsdk.biz.proguard.activity.ActivityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.support.PlaybackTime;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.MultiTask;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class MessageDispatcher {
    public static final PlaybackTime fastPolicy = new PlaybackTime(1);
    public static final PlaybackTime slowPolicy = new PlaybackTime(2);
    public final ConcurrentLinkedQueue<QueuedMessage> pendingMessages = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue pendingCallbacks = new ConcurrentLinkedQueue<>();
    public final Object lock = new Object();
    public volatile Handler handler;
    public final WorkerThread looperThread;

    public MessageDispatcher(String threadName) {
        looperThread = new WorkerThread(this, threadName);
    }

    public final boolean sendMessageDelayed(Message message, long delay) {
        if (delay < 0) {
            delay = 0;
        }
        // The due time is absolute uptime, taken now, so a buffered message keeps its original
        // deadline; a delay of 500 at uptime 10000 gives 10500.
        long dueTime = SystemClock.uptimeMillis() + delay;
        if (handler == null) {
            // Checked again under the lock, because WorkerThread assigns handler inside the same
            // lock; a message is either queued while there is no handler or sent to the one that
            // exists.
            synchronized (lock) {
                //handler尚未创建时先放入队列
                if (handler == null) {
                    QueuedMessage queuedMessage = new QueuedMessage();
                    queuedMessage.message = message;
                    queuedMessage.dueTime = dueTime;
                    pendingMessages.add(queuedMessage);
                    return true;
                }
            }
        }
        return handler.sendMessageAtTime(message, dueTime);
    }

    public final void removeCallbacks(MultiTask multiTask) {
        // The queue scans are skipped only when both queues are already empty.
        if (!(pendingMessages.isEmpty() && pendingCallbacks.isEmpty())) {
            ActivityUtils.removeMatching(pendingMessages, multiTask, fastPolicy);
            ActivityUtils.removeMatching(pendingCallbacks, multiTask, slowPolicy);
        }
        if (handler != null) {
            handler.removeCallbacks(multiTask);
        }
    }
}
