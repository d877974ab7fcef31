/*
 * Forwards progress and start events to every listener in one process-wide hub, created lazily
 * under double-checked locking. Listeners sit in a copy-on-write set, so each notification walks a
 * snapshot taken when it begins.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.common;

import com.bytedance.sdk.commonsdk.biz.proguard.listeners.ProgressListener;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ProgressListenerHub implements ProgressListener {
    public static volatile ProgressListenerHub instance;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    /**
     * The volatile field plus the second null check under the class lock ensures only one hub is
     * ever created.
     */
    public static ProgressListenerHub getInstance() {
        if (instance == null) {
            synchronized (ProgressListenerHub.class) {
                if (instance == null) {
                    instance = new ProgressListenerHub();
                }
            }
        }
        return instance;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.listeners.ProgressListener
    public final void notifyProgress(long j, long j2) {
        // Each listener must be a ProgressListenerHub, or the cast below throws
        // ClassCastException.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ProgressListenerHub) ((ProgressListener) it.next())).notifyProgress(j, j2);
        }
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.listeners.ProgressListener
    public final void notifyStart() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ProgressListenerHub) ((ProgressListener) it.next())).notifyStart();
        }
    }
}
