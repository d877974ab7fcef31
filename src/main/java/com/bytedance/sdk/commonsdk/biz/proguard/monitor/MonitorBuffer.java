/*
 * Collects monitor events and SLA records in two bounded FIFO queues, each guarded by locking on
 * the queue itself. When a queue is over maxSize, the oldest entry is dropped before the new one
 * is added. reportAsync hands the buffer and a monitor to a TaskRunnable on a background executor,
 * at most once per buffer. reportSla forwards one record's fields straight to the monitor.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import android.text.TextUtils;

import com.bytedance.framwork.core.apm.SDKMonitor;
import com.bytedance.sdk.commonsdk.biz.proguard.async.AsyncEventHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.cookie.TaskRunnable;

import java.util.LinkedList;

public final class MonitorBuffer {
    public final LinkedList<MonitorEvent> eventQueue;
    public final LinkedList spareQueue;
    public final LinkedList<SlaRecord> slaQueue;

    public final int maxSize;
    public boolean reported;

    public MonitorBuffer() {
        eventQueue = new LinkedList<MonitorEvent>();
        spareQueue = new LinkedList();
        slaQueue = new LinkedList<SlaRecord>();
        // The check runs before adding, so each queue can hold up to 201 entries. At 201 entries,
        // one is polled and one is added, which leaves 201.
        maxSize = 200;
    }

    public static void reportSla(MonitorBuffer buffer, SDKMonitor monitor, SlaRecord record) {
        // The string test is on a non-empty constant, so only the null check on the record
        // decides.
        if (record != null && !TextUtils.isEmpty("api_all"))
            monitor.monitorSLA(record.serviceName, record.type,
                    record.categoryData, record.metricData, record.extraData, record.commonData, record.timestamp);
    }


    public final void reportAsync(final SDKMonitor monitor) {
        // The flag makes only the first call schedule work; later calls return at once.
        if (reported)
            return;
        reported = true;
        AsyncEventHolder.manager.execute(new TaskRunnable(this, monitor, 25));
    }

    public final void addSla(SlaRecord record) {
        synchronized (this.slaQueue) {
            if (this.slaQueue.size() > this.maxSize) {
                this.slaQueue.poll();
            }

            this.slaQueue.add(record);
        }

    }


    public final void addEvent(MonitorEvent event) {
        synchronized (this.eventQueue) {
            if (this.eventQueue.size() > this.maxSize)
                this.eventQueue.poll();
            this.eventQueue.add(event);
        }
    }
}
