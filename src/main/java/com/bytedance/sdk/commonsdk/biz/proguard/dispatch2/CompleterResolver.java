/*
 * Supplies the body for CallbackToFutureAdapter.getFuture. attachCompleter hands the completer,
 * with a stored processor and payload, to one of three static methods chosen by kind, and returns
 * that method's result as the future's debug tag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch2;

import android.util.Size;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SettableSurface;
import androidx.camera.core.processing.ShaderProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object payload;
    public final Object processor;

    /**
     * The argument order is (kind, processor, payload). The payload is a ShaderProvider for kind
     * 0, an ImageProcessor.Request for kind 1, and a Size otherwise.
     */
    public CompleterResolver(int kind, Object processor, Object payload) {
        this.kind = kind;
        this.processor = processor;
        this.payload = payload;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int kind = this.kind;
        Object payload = this.payload;
        Object processor = this.processor;
        switch (kind) {
            case 0:
                return DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) processor, (ShaderProvider) payload, completer);
            case 1:
                return InternalImageProcessor.b((ImageProcessor.Request) payload, (InternalImageProcessor) processor, completer);
            // Every kind other than 0 and 1 lands here.
            default:
                return SettableSurface.d((SettableSurface) processor, (Size) payload, completer);
        }
    }
}
