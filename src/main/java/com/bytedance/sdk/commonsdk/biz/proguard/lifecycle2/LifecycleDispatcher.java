/*
 * Bridges an androidx Lifecycle to a set of LifecycleComponent listeners: it registers itself as
 * an observer when constructed and forwards each ON_START, ON_STOP and ON_DESTROY event to every
 * listener. Listeners added late are brought up to date with the lifecycle's current state at
 * once, and after ON_DESTROY the dispatcher unregisters itself.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleDispatcher implements LifecycleListenerRegistry, LifecycleObserver {
    public final Lifecycle lifecycle;
    /**
     * A HashSet, so adding the same listener twice keeps one entry, though addListener still
     * replays the state to it again.
     */
    public final HashSet listeners = new HashSet();

    public LifecycleDispatcher(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void removeListener(LifecycleComponent lifecycleComponent) {
        this.listeners.remove(lifecycleComponent);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        // Iterates over a snapshot copy so a listener that adds or removes listeners during its
        // callback doesn't disturb this loop.
        Iterator it = ((ArrayList) Util.getSnapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleComponent) it.next()).onDestroy();
        }
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {
        Iterator it = ((ArrayList) Util.getSnapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleComponent) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner lifecycleOwner) {
        Iterator it = ((ArrayList) Util.getSnapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleComponent) it.next()).onStop();
        }
    }

    @Override
    public void addListener(LifecycleComponent lifecycleComponent) {
        this.listeners.add(lifecycleComponent);
        // Replays the current state: DESTROYED gives onDestroy, STARTED or RESUMED gives onStart,
        // and INITIALIZED or CREATED gives onStop.
        if (this.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleComponent.onDestroy();
        } else if (this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleComponent.onStart();
        } else {
            lifecycleComponent.onStop();
        }
    }
}
