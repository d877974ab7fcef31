/*
 * Throttles image loading on the ranking list of RankHomement: Glide requests for the fragment's
 * context pause while a fling settles and resume when scrolling stops.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvoza.bbappyjjc.fragment.RankHomement;

public final class RankScrollListener extends RecyclerView.OnScrollListener {
    public final RankHomement fragment;

    public RankScrollListener(RankHomement rankHomement) {
        this.fragment = rankHomement;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        RankHomement rankHomement = this.fragment;
        // Image loading is paused while the list settles and resumed once it is idle
        if (i == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(rankHomement.getContext()).pauseRequests();
        } else if (i == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(rankHomement.getContext()).resumeRequests();
        }
    }
}
