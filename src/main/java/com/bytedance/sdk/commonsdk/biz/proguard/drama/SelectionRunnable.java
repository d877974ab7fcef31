/*
 * Runnable that updates the device list in a MovieTpStateListener's popup view for one UPnP
 * Device: mode 0 removes it and any other mode adds it. A change is made only when needed, so a
 * device is never added twice, and the adapter is refreshed only after an actual change.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import org.jupnp.model.meta.Device;
import com.zalvoza.bbappyjjc.activity.video.MovieTpStateListener;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;

public final class SelectionRunnable implements Runnable {
    public final int mode;
    public final MovieTpStateListener owner;
    public final Device signal;

    public SelectionRunnable(MovieTpStateListener owner, Device signal, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.signal = signal;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Device signal = this.signal;
        MovieTpStateListener owner = this.owner;
        switch (mode) {
            case 0:
                VideoDetailActivity.MovieTPFullScreenPopupView view = owner.popupView;
                // contains and remove use the Device's equals, and notifyDataSetChanged redraws
                // the whole list because the changed position is not tracked.
                if (view.devices.contains(signal)) {
                    view.devices.remove(signal);
                    view.deviceAdapter.notifyDataSetChanged();
                }
                break;
            default:
                VideoDetailActivity.MovieTPFullScreenPopupView view2 = owner.popupView;
                if (!view2.devices.contains(signal)) {
                    view2.devices.add(signal);
                    view2.deviceAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
