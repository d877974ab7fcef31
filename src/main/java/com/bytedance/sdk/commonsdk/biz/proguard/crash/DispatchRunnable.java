/*
 * Defers one of two CrashTarget handlers to whichever thread runs it, picked by a fixed code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crash;

public final class DispatchRunnable implements Runnable {
    public final int code;
    public final CrashTarget target;

    public DispatchRunnable(CrashTarget target, int code) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only code 0 calls handleNew, and any other value, such as 1 or -1, calls handlePending.
        switch (code) {
            case 0:
                target.handleNew();
                return;
            default:
                target.handlePending();
                return;
        }
    }
}
