/*
 * Each change to the monitor's listener set is made while holding the monitor's lock and is
 * followed by the monitor's matching added or removed callback. onDestroy leaves the set
 * untouched, so onStop must run for the listener to be removed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.connectivity.ConnectivityRequest;

import java.util.Set;

/**
 * Registers the listener with the shared ConnectivityMonitor while started and unregisters it when stopped.
 */
public final class NetworkLifecycleListener implements LifecycleListener {
    /**
     * Holds the application context instead of the caller's, so no Activity or other short-lived
     * context is kept alive.
     */
    public final Context appContext;
    public final OnActiveChangedListener listener;

    public NetworkLifecycleListener(Context context, ConnectivityRequest request) {
        appContext = context.getApplicationContext();
        // The request itself is stored as the listener, so the request is what the monitor's set
        // holds.
        listener = request;
    }

    @Override
    public void onStart() {
        ConnectivityMonitor monitor = ConnectivityMonitor.get(appContext);
        OnActiveChangedListener listener = this.listener;
        // Locking the monitor makes the add and the onListenerAdded call one step for other code
        // that synchronizes on the monitor.
        synchronized (monitor) {
            ((Set) monitor.listeners).add(listener);
            // Calling onStart twice leaves one entry in the set, since a Set ignores duplicates,
            // but runs this callback twice.
            monitor.onListenerAdded();
        }
    }

    @Override
    public void onStop() {
        ConnectivityMonitor monitor = ConnectivityMonitor.get(appContext);
        OnActiveChangedListener listener = this.listener;
        synchronized (monitor) {
            ((Set) monitor.listeners).remove(listener);
            monitor.onListenerRemoved();
        }
    }

    /**
     * Does not unregister, so a listener still in the set at destroy stays there.
     */
    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
