package com.bytedance.sdk.commonsdk.biz.proguard.http;

import com.bytedance.sdk.commonsdk.biz.proguard.registry.ListHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Iterates over a copy of the given list, so changes to the source list never disturb iteration.
 * remove() deletes from the owner's list instead. Every subclass must also be a ListHolder, or
 * remove() throws ClassCastException.
 */
public abstract class SnapshotIterator<T> implements Iterator<T> {
    public final Iterator<T> iterator;
    public int nextCount = 0;
    public boolean removed = false;
    private int removedCount = 0;

    public SnapshotIterator(ArrayList<T> list) {
        // The copy is taken once, here. Later changes to the list are not seen by this iterator.
        this.iterator = new CopyOnWriteArrayList(list).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final T next() {
        this.removed = false;
        nextCount++;
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        int i = nextCount;
        if (i == 0) {
            throw new IllegalStateException("Call next() first");
        } else if (this.removed) {
            throw new IllegalStateException("Already removed current, call next()");
        } else {
            // Deletes at the position of the element last returned by next(), counted from the
            // start of the iteration less the elements already removed through this iterator.
            int index = i - 1 - removedCount;
            // The owning ListHolder decides which of its owner's lists backs this iterator.
            ListHolder holder = (ListHolder) this;
            // listKind 0 selects firstList. Any other value selects secondList.
            switch (holder.listKind) {
                case 0:
                    // Locks on the list itself, so other code that locks on the same list sees the
                    // removal as one step.
                    synchronized (holder.owner.firstList) {
                        holder.owner.firstList.remove(index);
                    }
                    break;
                default:
                    synchronized (holder.owner.secondList) {
                        holder.owner.secondList.remove(index);
                    }
                    break;
            }
            removedCount++;
            // Blocks a second remove() until next() is called again.
            this.removed = true;
        }
    }
}
