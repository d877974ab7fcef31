/*
 * Keeps the last 20 log entries in a bounded queue, dropping the oldest when full, and prints them
 * through toString.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle;

import java.util.concurrent.ArrayBlockingQueue;

public final class EventLog {
    public static final boolean enabled = true;
    public static final EventLog instance = new EventLog();
    public final ArrayBlockingQueue entries = new ArrayBlockingQueue<>(20);

    public final void add(LogEntry entry) {
        if (!enabled) {
            return;
        }
        ArrayBlockingQueue queue = this.entries;

        // With 20 stored, size + 1 is 21, so poll drops the oldest and the following add finds
        // room instead of throwing on a full queue.
        if ((queue.size() + 1) > 20) {
            queue.poll();
        }
        queue.add(entry);
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
