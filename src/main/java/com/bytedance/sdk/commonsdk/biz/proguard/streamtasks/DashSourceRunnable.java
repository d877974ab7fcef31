/*
 * Runnable that, when run, passes its DashMediaSource to one of two static DashMediaSource methods
 * chosen by mode: 0 calls b, and every other value calls a.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.streamtasks;

import androidx.media3.exoplayer.dash.DashMediaSource;

public final class DashSourceRunnable implements Runnable {
    public final int mode;
    public final DashMediaSource source;

    public DashSourceRunnable(DashMediaSource dashMediaSource, int i) {
        this.mode = i;
        this.source = dashMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                DashMediaSource.b(this.source);
                return;
            default:
                DashMediaSource.a(this.source);
                return;
        }
    }
}
