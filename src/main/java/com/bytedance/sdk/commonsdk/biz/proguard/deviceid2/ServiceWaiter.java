/*
 * Passes a bound service's binder from the connection callback to a waiting caller through a
 * blocking queue. onServiceConnected puts each delivered binder in the queue, and awaitBinder
 * takes one, at most once per instance. The two state values lead to identical code in every
 * method.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ServiceWaiter implements ServiceConnection {

    /**
     * Chosen at construction and used only to pick a switch branch; both branches do the same
     * work.
     */
    public int state;

    /**
     * Set by the first awaitBinder call, so any second call throws IllegalStateException.
     */
    public boolean consumed;

    public final LinkedBlockingQueue binders;

    public ServiceWaiter() {
        this(0);
    }

    public ServiceWaiter(int i) {
        this.state = i;
        switch (i) {
            case 1:
                this.consumed = false;
                this.binders = new LinkedBlockingQueue();
                return;
            default:
                this.consumed = false;
                this.binders = new LinkedBlockingQueue();
                return;
        }
    }

    /**
     * Any argument selects state 1.
     */
    public ServiceWaiter(Object ignored) {
        this(1);
    }

    /* Waits up to five seconds for the connected binder; may only be called once. */
    public final IBinder awaitBinder() throws InterruptedException {
        LinkedBlockingQueue linkedBlockingQueue = this.binders;
        switch (this.state) {
            case 0:
                if (this.consumed) {
                    throw new IllegalStateException();
                }
                this.consumed = true;
                // poll returns null when no binder arrives in time, so callers must handle a null
                // result.
                return (IBinder) linkedBlockingQueue.poll(5L, TimeUnit.SECONDS);
            default:
                if (this.consumed) {
                    throw new IllegalStateException();
                }
                this.consumed = true;
                return (IBinder) linkedBlockingQueue.poll(5L, TimeUnit.SECONDS);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        LinkedBlockingQueue linkedBlockingQueue = this.binders;
        switch (this.state) {
            case 0:
                try {
                    // The queue has no capacity limit, so put does not wait for space; if the
                    // thread is interrupted, the binder is silently dropped.
                    linkedBlockingQueue.put(iBinder);
                } catch (InterruptedException e) {
                }
                return;
            default:
                try {
                    linkedBlockingQueue.put(iBinder);
                } catch (InterruptedException e) {
                }
                return;
        }
    }

    /**
     * A disconnect is ignored, so a binder that is already queued stays there.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
