/*
 * Registry listener for the TP popup. It hands each added or removed device to a SelectionRunnable
 * on the UI thread of the popup's activity, with flag 1 for added and 0 for removed.
 */
package com.zalvoza.bbappyjjc.activity.video;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import org.jupnp.model.meta.Device;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.SelectionRunnable;

public final class MovieTpStateListener implements OnDeviceRegistryListener {

    public final VideoDetailActivity.MovieTPFullScreenPopupView popupView;

    public MovieTpStateListener(VideoDetailActivity.MovieTPFullScreenPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public final void onDeviceAdded(final Device device) {
        // runOnUiThread runs the work at once when already on the UI thread and posts it
        // otherwise, so views are touched only there.
        popupView.getActivity().runOnUiThread(new SelectionRunnable(this, device, 1));
    }

    @Override
    public final void onDeviceRemoved(final Device device) {
        popupView.getActivity().runOnUiThread(new SelectionRunnable(this, device, 0));
    }
}
