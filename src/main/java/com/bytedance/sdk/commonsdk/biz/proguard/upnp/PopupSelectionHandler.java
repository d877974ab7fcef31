/*
 * Reacts to popup events on the video detail screen. On confirm, it asks the activity's cast
 * controller to load the activity's play URL, with a title taken from the type list. Each event
 * first checks the content service's subscribed flag and does nothing while it is true. The device
 * argument given to the constructor is not kept.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp;

import com.bytedance.sdk.commonsdk.biz.proguard.device.Device;
import com.library.net.bean.OtherTopBean;
import com.zalvoza.bbappyjjc.activity.video.PopupHolderCallback;
import com.zalvoza.bbappyjjc.activity.video.ReloadCallback;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;

import java.util.Iterator;

public final class PopupSelectionHandler implements PopupListener {

    /**
     * Content service whose subscribed flag gates every event handler.
     */
    public final ContentService host;
    /**
     * Holds the PopupHolderCallback passed in; onConfirm casts it back to that type to reach the
     * popup view.
     */
    public final ControlHandle listener;

    public PopupSelectionHandler(ContentService service, PopupHolderCallback caller, Device selectedDevice) {
        this.host = service;
        this.listener = caller;
    }

    @Override
    public final void onConfirm() {
        // While the service is subscribed, a confirm is ignored and no media is sent.
        if (!host.subscribed) {
            PopupHolderCallback caller = (PopupHolderCallback) listener;

            VideoDetailActivity.MovieTPFullScreenPopupView popupView = caller.popupView;
            // Only the first entry is looked at; its type is used when it is selected
            Iterator iterator = popupView.activity.typeList.iterator();
            OtherTopBean bean;
            String selectedEpisodeTitle;
            // The title falls back to "" when the list is empty or its first entry is not
            // selected. For example, if the first entry is selected with type T, the title is T.
            if (iterator.hasNext() && (bean = (OtherTopBean) iterator.next()).isSelected()) {
                selectedEpisodeTitle = bean.getType();
            } else {
                selectedEpisodeTitle = "";
            }

            VideoDetailActivity videoDetailActivity = popupView.activity;
            // The ReloadCallback wraps the same caller, so the result of setting the URI goes back
            // to this popup's holder.
            videoDetailActivity.castController.setMediaUri(
                    videoDetailActivity.playUrl,
                    selectedEpisodeTitle,
                    new ReloadCallback(caller)
            );
        }
    }

    @Override
    public final void onCancel() {
        // Cancel does nothing in either state; only the subscribed check runs.
        if (!host.subscribed) {
            // no action for this event
        }
    }

    @Override
    public final void onDismiss() {
        if (!host.subscribed) {
            // no action for this event
        }
    }
}
