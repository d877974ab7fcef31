/*
 * Each click first resolves the activity from titleView's context with PlayerUtils.scanForActivity
 * and does nothing unless it is a VideoDetailActivity. The cast panel branch calls showTpPopup,
 * the same call DetailClickListener makes for its non-zero action.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.video.YJTitleView;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Routes title bar clicks to VideoDetailActivity. Action 0 opens the cast panel, and any other
 * action opens the settings for the current screen mode.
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
                Activity activity = PlayerUtils.scanForActivity(this.titleView.getContext());
                if (activity != null && (activity instanceof VideoDetailActivity)) {
                    VideoDetailActivity videoDetailActivity = (VideoDetailActivity) activity;
                    videoDetailActivity.showTpPopup();
                    return;
                }
                return;
            // Reached by every action other than 0, including negative values.
            default:
                Activity activity2 = PlayerUtils.scanForActivity(this.titleView.getContext());
                if (activity2 != null && (activity2 instanceof VideoDetailActivity)) {
                    ((VideoDetailActivity) activity2).showSettingPopup(this.titleView.controller.isFullScreen());
                    return;
                }
                return;
        }
    }
}
