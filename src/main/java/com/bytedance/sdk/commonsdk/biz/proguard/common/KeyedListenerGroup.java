/*
 * Keeps one listener group per string key and fans each event out to the listeners registered in
 * that group. Groups live in a shared ConcurrentHashMap and are created once per key under a class
 * lock. Listeners sit in a copy-on-write set, so each notification walks a snapshot, and listeners
 * added during a pass are not called until the next one.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.common;

import com.bytedance.sdk.commonsdk.biz.proguard.events.EventListener;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class KeyedListenerGroup implements EventListener {
    public static volatile ConcurrentHashMap instances = new ConcurrentHashMap();
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    /**
     * A null key throws, since ConcurrentHashMap rejects null lookups.
     */
    public static KeyedListenerGroup getInstance(String str) {
        KeyedListenerGroup keyedListenerGroup = (KeyedListenerGroup) instances.get(str);
        if (keyedListenerGroup == null) {
            // The second lookup under the lock stops two threads that both missed from each
            // creating and storing a group for the same key.
            synchronized (KeyedListenerGroup.class) {
                keyedListenerGroup = (KeyedListenerGroup) instances.get(str);
                if (keyedListenerGroup == null) {
                    keyedListenerGroup = new KeyedListenerGroup();
                    instances.put(str, keyedListenerGroup);
                }
            }
        }
        return keyedListenerGroup;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.events.EventListener
    public final void notifyPair(String str, String str2) {
        // Every registered listener must itself be a KeyedListenerGroup, or the cast below throws
        // ClassCastException; nested groups forward the event to their own listeners in turn.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((KeyedListenerGroup) ((EventListener) it.next())).notifyPair(str, str2);
        }
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.events.EventListener
    public final void notifyTriple(String str, String str2, String str3) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((KeyedListenerGroup) ((EventListener) it.next())).notifyTriple(str, str2, str3);
        }
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.events.EventListener
    public final void notifySextuple(boolean z, String str, String str2, String str3, String str4, String str5, String str6) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((KeyedListenerGroup) ((EventListener) it.next())).notifySextuple(z, str, str2, str3, str4, str5, str6);
        }
    }
}
