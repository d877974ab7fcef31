package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.ActivityUtils;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.video.YJTitleView;

/**
 * Routes title bar clicks to VideoDetailActivity. Action 0 opens the cast panel, and any other
 * action passes on the current control state.
 */
public final class TitleClickListener extends ThrottledClickListener {
    public final int action;
    public final YJTitleView titleView;

    public TitleClickListener(YJTitleView titleView, int action) {
        this.action = action;
        this.titleView = titleView;
    }

    @Override
    public final void onThrottledClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = ActivityUtils.findActivity(this.titleView.getContext());
                // Outside a VideoDetailActivity, the click has no effect.
                if (activity != null && (activity instanceof VideoDetailActivity)) {
                    VideoDetailActivity videoDetailActivity = (VideoDetailActivity) activity;
                    // The current state is read here, but the result is not used.
                    this.titleView.controlWrapper.getCurrentState();
                    videoDetailActivity.openCastPanel();
                    return;
                }
                return;
            default:
                Activity activity2 = ActivityUtils.findActivity(this.titleView.getContext());
                if (activity2 != null && (activity2 instanceof VideoDetailActivity)) {
                    ((VideoDetailActivity) activity2).onControlAction(this.titleView.controlWrapper.getCurrentState());
                    return;
                }
                return;
        }
    }
}
