/*
 * Receives click, show and render events for an express ad shown on a VideoDetailActivity. Every
 * callback body is empty, so none of these events changes the activity or the ad view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;

public final class VideoExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final VideoDetailActivity activity;

    public VideoExpressAdListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onAdClicked(View view, int type) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onAdShow(View view, int type) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onRenderFail(View view, String message, int code) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onRenderSuccess(View view, float width, float height) {
    }
}
