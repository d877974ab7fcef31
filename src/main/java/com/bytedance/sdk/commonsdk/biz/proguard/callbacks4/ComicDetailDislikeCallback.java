/*
 * Reacts to the user's choice in the ad SDK's dislike flow for the comic detail banner. Selecting
 * any option removes the banner ad and hides its container, while showing or cancelling the
 * dislike UI changes nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.view.View;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.databinding.AcComicdetailBinding;

public final class ComicDetailDislikeCallback implements TTAdDislike.DislikeInteractionCallback {


    public final ComicDetailActivity activity;



    public ComicDetailDislikeCallback(ComicDetailActivity comicDetailActivity) {
        this.activity = comicDetailActivity;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onCancel() {
        return;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onSelected(int i, String str, boolean z) {
        ComicDetailActivity comicDetailActivity =
            this.activity;
        // The banner container is emptied and then set to GONE, so the dismissed ad leaves no
        // space behind.
        comicDetailActivity.mViewBinding.rlBanner.removeAllViews();
        comicDetailActivity.mViewBinding.rlBanner.setVisibility(View.GONE);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onShow() {
        return;
    }
}
