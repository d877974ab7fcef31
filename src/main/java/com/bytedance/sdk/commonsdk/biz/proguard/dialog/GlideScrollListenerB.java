/*
 * Pauses Glide requests for the RecyclerView's context on fast downward scrolls and resumes them
 * on slow or upward ones, checking isPaused so each switch happens once.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public final class GlideScrollListenerB extends RecyclerView.OnScrollListener {
    public GlideScrollListenerB() {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A dy of 25 pauses; a dy of 20, 0 or any negative value resumes.
        if (dy > 20) {
            if (!Glide.with(recyclerView.getContext()).isPaused()) {
                Glide.with(recyclerView.getContext()).pauseRequests();
            }
        } else if (Glide.with(recyclerView.getContext()).isPaused()) {
            Glide.with(recyclerView.getContext()).resumeRequests();
        }
    }
}
