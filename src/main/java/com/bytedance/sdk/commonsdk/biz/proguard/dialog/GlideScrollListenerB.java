package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import androidx.recyclerview.widget.RecyclerView;

public final class GlideScrollListenerB extends RecyclerView.OnScrollListener {
    public GlideScrollListenerB() {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 20) {
            if (!com.bumptech.glide.a.e(recyclerView.getContext()).d()) {
                com.bumptech.glide.a.e(recyclerView.getContext()).g();
            }
        } else if (com.bumptech.glide.a.e(recyclerView.getContext()).d()) {
            com.bumptech.glide.a.e(recyclerView.getContext()).h();
        }
    }
}
