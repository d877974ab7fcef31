/*
 * Handles the dislike menu of the search screen's banner ad. Any chosen reason empties the ad
 * container and hides the banner, while showing or cancelling the menu changes nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;

/**
 * Dislike of the search screen's banner ad: the ad is removed and the banner hidden.
 */
public final class SearchBannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final SearchActivity activity;

    public SearchBannerDislikeCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // Position, reason text and the enforce flag are all ignored, so every choice clears the
        // banner the same way.
        activity.mViewBinding.content.removeAllViews();
        activity.mViewBinding.rlBanner.setVisibility(View.GONE);
    }

    @Override
    public final void onCancel() {
    }
}
