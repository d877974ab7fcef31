/*
 * Keeps crash log entries in a static queue and, on the first flush, submits each to
 * LogQueueHolder in queue order, then drops the queue.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crash;

import com.apm.insight.CrashType;
import com.bytedance.sdk.commonsdk.biz.proguard.logqueue.LogQueueHolder;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PendingCrashes {
    public static ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();

    public static void flushPending(CrashType crashType, JSONObject crashData) {
        ConcurrentLinkedQueue queue = pendingQueue;
        // After a flush the field is null, so later calls return here at once.
        if (queue == null || queue.isEmpty()) {
            return;
        }
        if (crashType == CrashType.LAUNCH) {
            ((JSONArray) crashData.opt("data")).optJSONObject(0);
        }
        crashData.optJSONObject("header");
        while (!pendingQueue.isEmpty()) {
            LogQueueHolder.submit(pendingQueue.poll());
        }
        // Dropping the queue makes the flush a one-time release of entries.
        pendingQueue = null;
    }
}
