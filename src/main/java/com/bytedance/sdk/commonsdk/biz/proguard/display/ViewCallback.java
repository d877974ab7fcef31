package com.bytedance.sdk.commonsdk.biz.proguard.display;

import com.bytedance.sdk.commonsdk.biz.proguard.storage2.BaseStore;

/**
 * The home screen's popup queue: show(task) queues a popup after the ones already queued (each
 * waits in the delegate of the one before it) and current is the first, which the caller flushes.
 * Queuing a task that is already queued starts a new queue, since the earlier one has run.
 */
public final class ViewCallback {
    public Object current;

    public final void show(BaseStore task) {
        BaseStore last = null;
        // The loop walks the chain through delegate. last ends on the final task when task is
        // absent.
        for (BaseStore queued = (BaseStore) current; queued != null; queued = (BaseStore) queued.delegate) {
            if (queued == task) {
                // The task has run already, so the old queue is dropped. For example, A→B with
                // show(A) gives just A.
                current = null;
                break;
            }
            last = queued;
        }
        // The task's old delegate is cleared, so a reused task drags no old chain along.
        task.delegate = null;
        if (current == null) {
            current = task;
        } else {
            // last is non-null here because current was non-null. For example, A→B with show(C)
            // gives A→B→C.
            last.delegate = task;
        }
    }
}
