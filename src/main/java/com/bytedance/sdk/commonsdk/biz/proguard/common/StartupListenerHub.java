/*
 * Forwards start and stop events, each carrying a long, to every listener in one process-wide hub,
 * created lazily under double-checked locking. The copy-on-write set lets listeners be added while
 * a notification walks its snapshot.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.common;

import com.bytedance.sdk.commonsdk.biz.proguard.listeners.StartupListener;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class StartupListenerHub implements StartupListener {
    public static volatile StartupListenerHub instance;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    /**
     * The volatile field plus the second null check under the class lock ensures only one hub is
     * ever created.
     */
    public static StartupListenerHub getInstance() {
        if (instance == null) {
            synchronized (StartupListenerHub.class) {
                if (instance == null) {
                    instance = new StartupListenerHub();
                }
            }
        }
        return instance;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.listeners.StartupListener
    public final void notifyStart(long j) {
        // Each listener must be a StartupListenerHub, or the cast below throws ClassCastException.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((StartupListenerHub) ((StartupListener) it.next())).notifyStart(j);
        }
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.listeners.StartupListener
    public final void notifyStop(long j) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((StartupListenerHub) ((StartupListener) it.next())).notifyStop(j);
        }
    }
}
