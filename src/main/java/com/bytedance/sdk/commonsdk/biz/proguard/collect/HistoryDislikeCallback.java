/*
 * Reacts to the user dismissing a banner ad in HistoryHomement by hiding the banner area and
 * removing the ad view from its content container; cancel and show events do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.HistoryHomement;

public final class HistoryDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final HistoryHomement fragment;

    public HistoryDislikeCallback(HistoryHomement historyHomement) {
        this.fragment = historyHomement;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // The fragment's binding is cast to FmCollectBinding, so this callback works only when the
        // fragment inflated that layout. The position, value and enforce arguments are not read.
        BaseFragment baseFragment = this.fragment;
        ((FmCollectBinding) baseFragment.binding).rlBanner.setVisibility(View.GONE);
        ((FmCollectBinding) baseFragment.binding).fmContent.removeAllViews();
    }

    @Override
    public final void onShow() {
    }
}
