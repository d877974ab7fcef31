package com.zalvoza.bbappyjjc.activity.video;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.bytedance.sdk.commonsdk.biz.proguard.upnp.ActionCallback;

/**
 * Leaving cast mode: once the renderer has stopped, the local player resumes and the device is handed
 * back; a failed stop leaves both as they are.
 */
public final class CastStopCallback implements ActionCallback {

    public final VideoDetailActivity activity;

    public CastStopCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The local player resumes even when no device is recorded; only the disconnect depends on
        // one.
        activity.mViewBinding.player.start();
        if (activity.device != null) {
            DLNACastManager.getInstance().disconnectDevice(activity.device);
        }
    }

    @Override
    public final void onFailure() {
    }
}
