/*
 * Abstract iterable that delegates iteration and emptiness to its items field, which must be set
 * before either call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util5;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class ListWrapper implements Iterable, KMappedMarker {

    public ArrayLikeList items;

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }

    public final boolean isEmpty() {
        return this.items.size() == 0;
    }

}
