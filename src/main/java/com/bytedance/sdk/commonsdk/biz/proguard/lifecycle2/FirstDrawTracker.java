package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds the first-draw state that ViewDrawListener's posted remover sets: whether the first draw
 * is done, and the entries still waiting for it.
 */
public final class FirstDrawTracker {
    /**
     * Weak keys let waiting entries be collected once nothing else holds them.
     */
    public final Set pending = Collections.newSetFromMap(new WeakHashMap());

    /**
     * volatile, so a value set on one thread is seen on others.
     */
    public volatile boolean firstDrawDone;
}
