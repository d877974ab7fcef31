/*
 * Dislike callback for the detail screen's banner ad. When the user picks a dislike option, it
 * empties the banner container and hides its frame, the same steps as action 2 of
 * DetailClickListener. Showing and cancelling do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.view.View;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.zalvoza.bbappyjjc.databinding.AcListenerDetailBinding;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final ListenerDetailActivity activity;

    public DislikeCallback(ListenerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        ListenerDetailActivity activity = this.activity;
        activity.mViewBinding.fmContent.removeAllViews();
        activity.mViewBinding.rlBanner.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {

    }
}
