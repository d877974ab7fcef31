/*
 * Adapts one CameraController to two callback interfaces. As a Function it casts its argument to a
 * ProcessCameraProvider and forwards it, with the controller, to the static CameraController.c. As
 * a rotation listener it passes each new rotation to the static CameraController.a.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.camera;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;

public final class CameraControllerBinding implements Function, RotationProvider.Listener {
    public final CameraController controller;

    public CameraControllerBinding(CameraController controller2) {
        this.controller = controller2;
    }

    @Override
    public final Object apply(Object obj) {
        return CameraController.c(this.controller, (ProcessCameraProvider) obj);
    }

    @Override
    public final void onRotationChanged(int i) {
        CameraController.a(this.controller, i);
    }
}
