/*
 * Handles the user dismissing the collect page's express ad: choosing a dislike reason hides the
 * banner area and removes the ad view from its container, while cancel and show do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement;

public final class AdDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final CollectHomement fragment;

    public AdDislikeCallback(CollectHomement collectHomement) {
        this.fragment = collectHomement;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int i, String str, boolean z) {
        CollectHomement collectHomement = fragment;
        // These are the same two steps as the close-banner click in CollectClickListener, so both
        // ways of dismissing leave the page in the same state.
        collectHomement.binding.rlBanner.setVisibility(View.GONE);
        collectHomement.binding.fmContent.removeAllViews();
    }

    @Override
    public final void onShow() {
    }
}
