/*
 * A Runnable that defers a one-argument static call on a CameraX processing object until an
 * executor runs it. Kind 0 targets DefaultSurfaceProcessor, kind 1 targets a DeferrableSurface
 * through SettableSurface.c, and any other value targets SurfaceProcessorNode.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch2;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SettableSurface;
import androidx.camera.core.processing.SurfaceProcessorNode;

public final class DeferredRunnable implements Runnable {
    public final Object target;

    /**
     * The argument order is (target, kind), the reverse of the other kind-first constructors in
     * this package.
     */
    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) target);
                return;
            case 1:
                SettableSurface.c((DeferrableSurface) target);
                return;
            default:
                SurfaceProcessorNode.a((SurfaceProcessorNode) target);
                return;
        }
    }
}
