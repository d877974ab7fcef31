/*
 * Every branch resolves the hosting activity from controlView's context with
 * PlayerUtils.scanForActivity and ignores the click unless it is a VideoDetailActivity. Cases 1
 * and 2 run the same code, so both buttons behave alike. The default branch keeps one
 * SourceFullPopupView on the activity. On the first click it builds a PopupInfo, attaches it to a
 * new popup and stores the popup through setSourceFullPopup, and on every click it shows the
 * stored popup. Because the popup is reused, changes to its configuration reach only a newly built
 * popup.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.video.YJVodControlView;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Routes clicks from the VOD control bar to VideoDetailActivity. 0 plays the next episode, 1 and
 * 2 open the settings for the current screen mode, and any other value shows the source popup.
 */
public final class VodControlClickListener extends ThrottledClickListener {
    public final int action;
    public final YJVodControlView controlView;

    public VodControlClickListener(YJVodControlView controlView, int action) {
        this.action = action;
        this.controlView = controlView;
    }

    @Override
    public final void onThrottledClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = PlayerUtils.scanForActivity(this.controlView.getContext());
                if (activity != null && (activity instanceof VideoDetailActivity)) {
                    VideoDetailActivity videoDetailActivity = (VideoDetailActivity) activity;
                    videoDetailActivity.playNextEpisode();
                    return;
                }
                return;
            case 1:
                Activity activity2 = PlayerUtils.scanForActivity(this.controlView.getContext());
                if (activity2 != null && (activity2 instanceof VideoDetailActivity)) {
                    ((VideoDetailActivity) activity2).showSettingPopup(this.controlView.controller.isFullScreen());
                    return;
                }
                return;
            case 2:
                Activity activity3 = PlayerUtils.scanForActivity(this.controlView.getContext());
                if (activity3 != null && (activity3 instanceof VideoDetailActivity)) {
                    ((VideoDetailActivity) activity3).showSettingPopup(this.controlView.controller.isFullScreen());
                    return;
                }
                return;
            default:
                Activity activity4 = PlayerUtils.scanForActivity(this.controlView.getContext());
                if (activity4 != null && (activity4 instanceof VideoDetailActivity)) {
                    VideoDetailActivity videoDetailActivity2 = (VideoDetailActivity) activity4;
                    // The source popup is created lazily on first use and then reused.
                    if (videoDetailActivity2.getSourceFullPopup() == null) {
                        PopupInfo popupConfig = new PopupInfo();
                        Boolean bool = Boolean.TRUE;
                        Boolean bool2 = Boolean.FALSE;
                        // navigationBarColor is set to 0 here and then replaced a few lines later by
                        // the night main color, so only the later value takes effect.
                        popupConfig.atView = null;
                        popupConfig.navigationBarColor = 0;
                        // A back press and a touch outside the popup both close it.
                        popupConfig.dismissOnBackPressed = bool;
                        popupConfig.dismissOnTouchOutside = bool;
                        // Places the popup on the right side.
                        popupConfig.popupPosition = PopupPosition.Right;
                        // The popup does not request focus when shown.
                        popupConfig.isRequestFocus = false;
                        // No shadow background is drawn behind the popup.
                        popupConfig.hasShadowBg = bool2;
                        popupConfig.navigationBarColor = videoDetailActivity2.getColor(R.color.main_color_night);
                        // Created as an inner-class instance with the activity as its outer
                        // instance, so the popup keeps a reference to this activity.
                        VideoDetailActivity.SourceFullPopupView sourceFullPopupView = videoDetailActivity2.new SourceFullPopupView(videoDetailActivity2);
                        // The config is attached before the popup is stored or shown.
                        sourceFullPopupView.popupInfo = popupConfig;
                        videoDetailActivity2.setSourceFullPopup(sourceFullPopupView);
                    }
                    // Runs on the first click and on every later one, so a dismissed popup is
                    // shown again with the settings from its first build.
                    videoDetailActivity2.getSourceFullPopup().show();
                    return;
                }
                return;
        }
    }
}
