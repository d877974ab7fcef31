package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;

import java.util.List;

/**
 * Load listener of the movie screen's express banner: the first ad is kept and shown; a failed or
 * empty load leaves the banner area as it is.
 */
public final class BannerAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final VideoDetailActivity activity;

    public BannerAdLoadListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load is ignored, so the banner area keeps whatever it already shows.
     */
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list is treated like an error; any ads after the first are dropped.
        if (ads != null && ads.size() > 0) {
            activity.expressAd = ads.get(0);
            VideoDetailActivity.showExpressAd(activity);
        }
    }
}
