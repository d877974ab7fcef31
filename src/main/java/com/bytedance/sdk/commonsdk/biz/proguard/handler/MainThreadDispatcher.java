/*
 * Holds a Handler bound to the main looper, a listener set and a MultiTask built around this
 * dispatcher, plus a static check that the caller is on the main thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.handler;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.MultiTask;
import com.facebook.common.internal.Preconditions;

import java.util.HashSet;

public final class MainThreadDispatcher {
    public static MainThreadDispatcher instance;
    public final MultiTask poster = new MultiTask(this, 13);
    /**
     * HashSet is not synchronized, so it must be touched from one thread at a time.
     */
    public final HashSet listeners = new HashSet<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void assertMainThread() {
        // Compares thread identity with the main looper's thread, so checkState fails on any
        // background thread.
        Preconditions.checkState(Looper.getMainLooper().getThread() == Thread.currentThread());
    }
}
