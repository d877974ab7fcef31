package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Player states of the movie screen: a playback error switches to the other player kind and resumes
 * where it stopped, at most maxRetry times per screen.
 */
public final class DetailPlayStateListener extends BaseVideoView.SimpleOnStateChangeListener {
    public final VideoDetailActivity activity;

    public DetailPlayStateListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Only errors count. Each retry adds retryStep, e.g. maxRetry 3 with step 1 gives three
        // switches; after that, errors are left to the player.
        if (playState == BaseVideoView.STATE_ERROR && activity.counter < activity.maxRetry) {
            activity.counter += activity.retryStep;
            VideoDetailActivity.togglePlayerFactory(activity);
        }
    }
}
