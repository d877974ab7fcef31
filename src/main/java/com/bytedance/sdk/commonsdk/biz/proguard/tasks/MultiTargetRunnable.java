/*
 * Runnable that carries a mode, a target object and a boolean, and on run casts the target to the
 * type that mode expects before passing it, with the flag, to one static method.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tasks;

import android.media.MediaCodec;
import android.view.View;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.VideoCapture;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.material.internal.ViewUtils;
import com.ss.ttvideoengine.TTVideoEngineImpl;

public final class MultiTargetRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean flag;

    public MultiTargetRunnable(int i, Object obj, boolean z) {
        this.mode = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target's runtime type must match the mode, or the cast throws ClassCastException: 0
        // needs Camera2CameraControl, 1 MediaCodec, 2 EventDispatcher, 3 View, and any other mode
        // TTVideoEngineImpl.
        switch (this.mode) {
            case 0:
                Camera2CameraControl.a((Camera2CameraControl) this.target, this.flag);
                return;
            case 1:
                VideoCapture.d(this.flag, (MediaCodec) this.target);
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) this.target, this.flag);
                return;
            case 3:
                ViewUtils.a((View) this.target, this.flag);
                return;
            default:
                TTVideoEngineImpl.f((TTVideoEngineImpl) this.target, this.flag);
                return;
        }
    }

    /**
     * Shortcut constructor that fixes mode to 1, so run passes the flag and the codec to
     * VideoCapture.d.
     */
    public MultiTargetRunnable(boolean z, MediaCodec mediaCodec) {
        this.mode = 1;
        this.flag = z;
        this.target = mediaCodec;
    }
}
