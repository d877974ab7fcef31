package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.ActivityUtils;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.video.YJVodControlView;

/**
 * Routes clicks from the VOD control bar to VideoDetailActivity. 0 means the control click, 1 and
 * 2 pass on the current control state, and any other value shows the source popup.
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
        // Actions 1 and 2 behave the same way. Any value outside 0 to 2 opens the source popup.
        switch (this.action) {
            case 0:
                Activity activity = ActivityUtils.findActivity(this.controlView.getContext());
                if (activity != null && (activity instanceof VideoDetailActivity)) {
                    VideoDetailActivity videoDetailActivity = (VideoDetailActivity) activity;
                    // The state is read and then discarded, and only the activity callback runs.
                    this.controlView.controlWrapper.getCurrentState();
                    videoDetailActivity.onVodControlClick();
                    return;
                }
                return;
            case 1:
                Activity activity2 = ActivityUtils.findActivity(this.controlView.getContext());
                if (activity2 != null && (activity2 instanceof VideoDetailActivity)) {
                    ((VideoDetailActivity) activity2).onControlAction(this.controlView.controlWrapper.getCurrentState());
                    return;
                }
                return;
            case 2:
                Activity activity3 = ActivityUtils.findActivity(this.controlView.getContext());
                if (activity3 != null && (activity3 instanceof VideoDetailActivity)) {
                    ((VideoDetailActivity) activity3).onControlAction(this.controlView.controlWrapper.getCurrentState());
                    return;
                }
                return;
            default:
                Activity activity4 = ActivityUtils.findActivity(this.controlView.getContext());
                if (activity4 != null && (activity4 instanceof VideoDetailActivity)) {
                    VideoDetailActivity videoDetailActivity2 = (VideoDetailActivity) activity4;
                    this.controlView.controlWrapper.getCurrentState();
                    // The source popup is created lazily on first use and then reused.
                    if (videoDetailActivity2.sourcePopupView == null) {
                        PopupInfo popupConfig = new PopupInfo();
                        Boolean bool = Boolean.TRUE;
                        Boolean bool2 = Boolean.FALSE;
                        // navigationBarColor is set to 0 here and then replaced a few lines later by
                        // the night main color, so only the later value takes effect.
                        popupConfig.atView = null;
                        popupConfig.navigationBarColor = 0;
                        popupConfig.dismissOnBackPressed = bool;
                        popupConfig.dismissOnTouchOutside = bool;
                        // The popup opens from the right side without grabbing focus. It closes on
                        // back or on an outside touch, and it has no shadow.
                        popupConfig.popupPosition = PopupPosition.Right;
                        popupConfig.isRequestFocus = false;
                        popupConfig.hasShadowBg = bool2;
                        popupConfig.navigationBarColor = videoDetailActivity2.getColor(R.color.main_color_night);
                        // This is an inner-class instance, so it holds a reference to the
                        // activity. Caching it on the activity keeps that reference for the
                        // activity's lifetime.
                        VideoDetailActivity.SourceFullPopupView sourceFullPopupView = videoDetailActivity2.new SourceFullPopupView(videoDetailActivity2);
                        sourceFullPopupView.popupInfo = popupConfig;
                        videoDetailActivity2.sourcePopupView = sourceFullPopupView;
                    }
                    // Later clicks reuse the cached popup, so config changes made here apply only
                    // the first time it is created.
                    videoDetailActivity2.sourcePopupView.show();
                    return;
                }
                return;
        }
    }
}
