/*
 * Runnable that, when run, passes a stored Camera2CameraControl and completer to one static
 * Camera2CameraControl method picked by mode. The completer is captured at construction, so the
 * chosen method works on that same future.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tasks;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlRunnable implements Runnable {
    public final int mode;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraControlRunnable(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int i) {
        this.mode = i;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls d, 1 calls g, and any other value, negative included, calls b.
        switch (this.mode) {
            case 0:
                Camera2CameraControl.d(this.control, this.completer);
                return;
            case 1:
                Camera2CameraControl.g(this.control, this.completer);
                return;
            default:
                Camera2CameraControl.b(this.control, this.completer);
                return;
        }
    }
}
