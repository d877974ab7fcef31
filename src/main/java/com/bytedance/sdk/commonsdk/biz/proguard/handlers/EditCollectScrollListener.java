package com.bytedance.sdk.commonsdk.biz.proguard.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;

public final class EditCollectScrollListener extends RecyclerView.OnScrollListener {
    public final EditCollectActivity activity;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        EditCollectActivity activity = this.activity;
        // 2 = SCROLL_STATE_SETTLING, 0 = SCROLL_STATE_IDLE
        if (i == 2) {
            com.bumptech.glide.a.b(activity).c(activity).g();
        } else if (i == 0) {
            com.bumptech.glide.a.b(activity).c(activity).h();
        }
    }

    public EditCollectScrollListener(EditCollectActivity editCollectActivity) {
        this.activity = editCollectActivity;
    }
}
