/*
 * Reacts to the ad library's dislike dialog for MineFragment's banner. When the user picks a
 * reason, the banner is torn down; cancelling or showing the dialog changes nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.zalvoza.bbappyjjc.databinding.FragmentMineBinding;
import com.zalvoza.bbappyjjc.fragment.MineFragment;


public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final MineFragment fragment;

    public DislikeCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onCancel() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onSelected(int i, String str, boolean z) {
        // Removing the ad view and then hiding the rlBanner container leaves no empty banner frame
        // on screen.
        this.fragment.binding.content.removeAllViews();
        this.fragment.binding.rlBanner.setVisibility(View.GONE);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onShow() {
    }
}
