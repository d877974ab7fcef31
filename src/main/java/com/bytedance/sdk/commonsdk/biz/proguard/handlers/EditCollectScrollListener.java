/*
 * Pauses Glide requests for EditCollectActivity while the list settles after a fling and resumes
 * them once scrolling stops. Dragging changes neither, so loads keep running while the finger
 * moves the list.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;

public final class EditCollectScrollListener extends RecyclerView.OnScrollListener {
    public final EditCollectActivity activity;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        EditCollectActivity activity = this.activity;
        if (i == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(activity).pauseRequests();
        } else if (i == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(activity).resumeRequests();
        }
    }

    public EditCollectScrollListener(EditCollectActivity editCollectActivity) {
        this.activity = editCollectActivity;
    }
}
