package com.zalvoza.bbappyjjc.activity.video;

import com.android.cast.dlna.dmc.control.OnDeviceControlListener;

import org.jupnp.model.meta.Device;

/**
 * Holds the popup so later callbacks can reach the popup and its activity.
 */
public final class PopupHolderCallback implements OnDeviceControlListener {

    public final VideoDetailActivity.MovieTPFullScreenPopupView popupView;

    public PopupHolderCallback(VideoDetailActivity.MovieTPFullScreenPopupView popupView) {
        this.popupView = popupView;
    }

    /**
     * A connected renderer is handed the stream that plays here, under the episode's name; cast mode
     * starts once it has taken it.
     */
    @Override
    public final void onConnected(Device device) {
        VideoDetailActivity activity = popupView.activity;
        activity.rendererController.setMediaUri(activity.playUrl, activity.episodeName, new ReloadCallback(this));
    }
}
