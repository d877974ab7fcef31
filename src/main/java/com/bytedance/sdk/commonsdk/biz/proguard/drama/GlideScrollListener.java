/*
 * Pauses Glide image requests for a VideoTypeListActivity while a RecyclerView flings, and resumes
 * them when scrolling stops, so cells that scroll past during a fling don't start loading.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity;

public final class GlideScrollListener extends RecyclerView.OnScrollListener {
    public final VideoTypeListActivity activity;

    public GlideScrollListener(VideoTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only SETTLING and IDLE are handled, so a fling that ends in a new drag stays paused
        // until the list is idle again.
        super.onScrollStateChanged(recyclerView, newState);
        VideoTypeListActivity activity = this.activity;
        // Glide.with(activity) returns the request manager tied to that activity, so pausing here
        // does not affect image loads on other screens.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_SETTLING:
                //暂停加载图片
                com.bumptech.glide.Glide.with(activity).pauseRequests();
                break;
            // Idle: loads resume. Dragging leaves the current state
            // unchanged.
            case RecyclerView.SCROLL_STATE_IDLE:
                //恢复图片加载
                com.bumptech.glide.Glide.with(activity).resumeRequests();
                break;
        }
    }
}
