/*
 * Read-only iterator over the single value of a OneElementArrayMap: hasMore starts true, the first
 * next returns the value and clears the flag, and any later next throws NoSuchElementException.
 * remove always throws, since the view cannot change.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util5;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.reflect.jvm.internal.impl.util.OneElementArrayMap;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleItemIterator implements Iterator, KMappedMarker {

    public final OneElementArrayMap item;

    public boolean hasMore;

    public SingleItemIterator(OneElementArrayMap singleItem) {
        this.item = singleItem;
        this.hasMore = true;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.hasMore) {
            this.hasMore = false;
            // The value is read from the map at this call, not captured at construction.
            return this.item.getValue();
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
