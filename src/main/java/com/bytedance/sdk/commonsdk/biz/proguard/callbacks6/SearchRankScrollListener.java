/*
 * Attached to the search rank list, it ties Glide loading for the fragment's context to that
 * list's scroll state.
 */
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
        // Dragging matches neither branch, so requests keep their last state: a fling pauses them
        // at SETTLING and they resume only at IDLE.
        if (i == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(searchRankFragment.getContext()).pauseRequests();
        } else if (i == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(searchRankFragment.getContext()).resumeRequests();
        }
    }
}
