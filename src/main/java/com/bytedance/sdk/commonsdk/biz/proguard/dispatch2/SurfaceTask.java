/*
 * A Runnable bound to one SettableSurface. Kind 0 passes the surface to SettableSurface.e, and any
 * other kind releases one use of it through decrementUseCount.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch2;

import androidx.camera.core.processing.SettableSurface;

public final class SurfaceTask implements Runnable {
    public final SettableSurface surface;

    public SurfaceTask(SettableSurface settableSurface, int kind) {
        this.kind = kind;
        this.surface = settableSurface;
    }

    public final int kind;

    @Override
    public final void run() {
        int kind = this.kind;
        SettableSurface settableSurface = this.surface;
        switch (kind) {
            case 0:
                SettableSurface.e(settableSurface);
                return;
            default:
                // Each run lowers the use count by one, so post one such task per use taken.
                settableSurface.decrementUseCount();
                return;
        }
    }
}
