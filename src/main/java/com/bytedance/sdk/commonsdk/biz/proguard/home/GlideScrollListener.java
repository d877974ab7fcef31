/*
 * Pauses Glide image requests for the recommend fragment's context while a fling is settling, and
 * resumes them once the list goes idle, so covers are not fetched mid-fling.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvoza.bbappyjjc.fragment.recommend.OldHomeRecommendFragment;

// ========== 滚动时暂停/恢复图片加载 ==========

public final class GlideScrollListener extends RecyclerView.OnScrollListener {

    public final OldHomeRecommendFragment fragment;

    public GlideScrollListener(OldHomeRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging matches neither branch, so requests keep whatever state the last settle or idle
        // left.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(fragment.getContext()).pauseRequests();
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(fragment.getContext()).resumeRequests();
        }
    }
}
