package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvoza.bbappyjjc.fragment.SearchRankFragment;

/**
 * Glide requests are paused while the list is settling after a fling and resumed when it becomes
 * idle, so images do not load mid-scroll.
 */
public final class SearchRankScrollListener extends RecyclerView.OnScrollListener {
    public final SearchRankFragment fragment;

    public SearchRankScrollListener(SearchRankFragment searchRankFragment) {
        this.fragment = searchRankFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        SearchRankFragment searchRankFragment = this.fragment;
        // 2 is the settling state, 0 the idle state
        if (i == 2) {
            Glide.with(searchRankFragment.getContext()).pauseRequests();
        } else if (i == 0) {
            Glide.with(searchRankFragment.getContext()).resumeRequests();
        }
    }
}
