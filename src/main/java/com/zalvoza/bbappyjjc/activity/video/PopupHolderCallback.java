package com.zalvoza.bbappyjjc.activity.video;

import com.bytedance.sdk.commonsdk.biz.proguard.upnp.ControlHandle;

/**
 * Holds the popup so later callbacks can reach the popup and its activity.
 */
public final class PopupHolderCallback implements ControlHandle {

    public final VideoDetailActivity.MovieTPFullScreenPopupView popupView;

    public PopupHolderCallback(VideoDetailActivity.MovieTPFullScreenPopupView popupView) {
        this.popupView = popupView;
    }
}
