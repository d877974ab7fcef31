/*
 * Abstract index-based container that subclasses complete with iteration, positional get and set,
 * and a size count.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util5;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class ArrayLikeList implements Iterable, KMappedMarker {
    @Override // java.lang.Iterable
    public abstract Iterator iterator();

    public abstract Object get(int i);

    public abstract void set(int i, Object obj);

    public abstract int size();
}
