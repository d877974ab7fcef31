/*
 * Handles the ad SDK's dislike callbacks for the banner on a VideoDetailActivity. Only onSelected
 * has an effect: it empties the activity's banner container and hides it, while onCancel and
 * onShow do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.databinding.AcVideodetailBinding;

public final class VideoDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    /**
     * Activity whose banner container rlBanner is cleared. Its view binding must already be set
     * when the SDK calls back.
     */
    public final VideoDetailActivity activity;

    public VideoDislikeCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Closing the dislike dialog without picking a reason leaves the banner in place.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onCancel() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onSelected(int position, String value, boolean enforce) {
        // position, value and enforce are all ignored, so any reason removes the banner. The ad
        // views are removed before the container is hidden, so making it visible again would show
        // it empty.
        VideoDetailActivity videoDetailActivity = this.activity;
        videoDetailActivity.mViewBinding.rlBanner.removeAllViews();
        videoDetailActivity.mViewBinding.rlBanner.setVisibility(View.GONE);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onShow() {
    }
}
