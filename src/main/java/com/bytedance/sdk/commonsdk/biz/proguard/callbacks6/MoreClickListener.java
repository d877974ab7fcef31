package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;
import com.zalvoza.bbappyjjc.fragment.HomeFragment;

/**
 * "Watch the whole drama" under the home drama feed: opens the detail page of the drama playing.
 */
public final class MoreClickListener extends ThrottledClickListener {
    public final HomeDrawListener listener;

    public MoreClickListener(HomeDrawListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onThrottledClick(View v) {
        // movieId is read at click time, so it is the drama playing when tapped, not when the
        // listener was made.
        HomeFragment fragment = listener.fragment;
        CSJShortVideoDetailActivity.startActivity(fragment.context, "S1", fragment.movieId,
                DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, "");
    }
}
