package com.bytedance.sdk.commonsdk.biz.proguard.util5;

import com.bytedance.sdk.commonsdk.biz.proguard.markers.ReadOnlyMarker;

import java.util.Iterator;

public abstract class ListWrapper implements Iterable, ReadOnlyMarker {

    /**
     * Must be assigned before iterator() or isEmpty() is called, since both dereference it.
     */
    public ArrayLikeList items;

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }

    public final boolean isEmpty() {
        return this.items.size() == 0;
    }

}
