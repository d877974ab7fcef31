/*
 * Holds two ints and an untyped object whose meaning depends on the mode chosen by the
 * constructor. updateProgress clamps current to max and reports both values to the listener, which
 * must then be a ProgressListener that is also a CallbackHolder. toString formats mode 0 instances
 * as current-listener-max. The other constructors store an int[256] (mode 1), an InetAddress with
 * 1900 and 640 (mode 5), or a TrackedSource with current 60 (mode 4).
 */
package com.bytedance.sdk.commonsdk.biz.proguard.storage2;

import com.bytedance.sdk.commonsdk.biz.proguard.support.CallbackHolder;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Objects;

public final class ProgressTracker {
    public int max;
    public int current;
    public Object listener;
    public int mode;

    public ProgressTracker() {
        this(1);
    }

    public final void updateProgress(int progress) {
        // Only the upper bound is clamped: max 100 and progress 150 give 100, while a negative
        // progress passes through unchanged.
        this.current = Math.min(progress, this.max);
        if (Objects.isNull((com.bytedance.sdk.commonsdk.biz.proguard.progress.ProgressListener) this.listener)) {
            return;
        }
        com.bytedance.sdk.commonsdk.biz.proguard.progress.ProgressListener progressListener = (com.bytedance.sdk.commonsdk.biz.proguard.progress.ProgressListener) this.listener;
        int max = this.max;
        int current = this.current;
        CallbackHolder holder = (CallbackHolder) progressListener;
        int kind = holder.kind;
        com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogChoiceListener callback = holder.callback;
        // Both kinds call the callback with max first and current second.
        switch (kind) {
            case 0:
                callback.invoke(max, current);
                break;
            default:
                callback.invoke(max, current);
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                // Example: current 3, listener "a" and max 9 give "3-a-9"; the listener must be a
                // String here.
                return new StringBuilder().append(this.current).append("-").append((String) this.listener).append("-").append(this.max).toString();
            default:
                return super.toString();
        }
    }

    public ProgressTracker(Serializable serializable, int max, int current, int mode) {
        this.mode = mode;
        this.listener = serializable;
        this.max = max;
        this.current = current;
    }

    public ProgressTracker(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.listener = new int[256];
                return;
            case 3:
                this.max = 0;
                this.current = 0;
                return;
            default:
                return;
        }
    }

    public ProgressTracker(InetAddress inetAddress) {
        this(inetAddress, 1900, 640, 5);
    }

    public ProgressTracker(com.bytedance.sdk.commonsdk.biz.proguard.tracking.TrackedSource source, int max) {
        this.mode = 4;
        this.current = 60;
        this.listener = source;
        this.max = max;
    }
}
