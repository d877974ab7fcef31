/*
 * Handles the dislike dialog of the express ad banner on a DzHomement. Choosing any dislike option
 * removes the ad, while cancel and show do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.DzHomement;

public final class CollectDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final DzHomement owner;

    public CollectDislikeCallback(DzHomement dzHomement) {
        this.owner = dzHomement;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int i, String str, boolean z) {
        DzHomement dzHomement = this.owner;
        // Hiding rlBanner frees the banner's space, and clearing fmContent drops the ad view that
        // CollectNativeAdListener added.
        dzHomement.binding.rlBanner.setVisibility(View.GONE);
        dzHomement.binding.fmContent.removeAllViews();
    }

    @Override
    public final void onShow() {
    }
}
