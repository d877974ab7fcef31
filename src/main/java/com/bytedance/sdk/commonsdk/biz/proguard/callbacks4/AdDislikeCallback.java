/*
 * Reacts to the ad SDK's dislike flow on the book detail screen. When a reason is chosen, the ad
 * container is emptied and the banner row is hidden, which matches the remove-ad button. Showing
 * or cancelling the dislike dialog changes nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.databinding.AcBookdetailBinding;

/**
 * Clears ad views and hides banner when user selects a dislike reason.
 */
public final class AdDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BookDetailActivity activity;

    public AdDislikeCallback(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        BookDetailActivity activity = this.activity;
        // The chosen position, reason text and enforce flag are ignored, so any selection removes
        // the ad.
        activity.mViewBinding.fmContent.removeAllViews();
        activity.mViewBinding.rlBanner.setVisibility(View.GONE);
    }
}
