/*
 * CallbackToFutureAdapter resolver that passes its Camera2CameraControl and the given completer to
 * one static Camera2CameraControl method chosen by mode. Mode 0 calls c, 1 calls f, and any other
 * value calls h; whatever that method returns becomes attachCompleter's result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tasks;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final Camera2CameraControl control;

    public CameraControlResolver(Camera2CameraControl camera2CameraControl, int i) {
        this.mode = i;
        this.control = camera2CameraControl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.mode) {
            case 0:
                return Camera2CameraControl.c(this.control, completer);
            case 1:
                return Camera2CameraControl.f(this.control, completer);
            default:
                return Camera2CameraControl.h(this.control, completer);
        }
    }
}
