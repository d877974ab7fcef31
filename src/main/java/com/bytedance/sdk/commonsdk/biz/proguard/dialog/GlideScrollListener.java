package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import androidx.recyclerview.widget.RecyclerView;

public final class GlideScrollListener extends RecyclerView.OnScrollListener {
    public GlideScrollListener() {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 20) {
            if (!com.bumptech.glide.Glide.with(recyclerView.getContext()).isPaused()) {
                com.bumptech.glide.Glide.with(recyclerView.getContext()).pauseRequests();
            }
        } else if (com.bumptech.glide.Glide.with(recyclerView.getContext()).isPaused()) {
            com.bumptech.glide.Glide.with(recyclerView.getContext()).resumeRequests();
        }
    }
}
