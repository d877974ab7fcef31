/*
 * Acts as the load listener for the start-up full-screen ad. Only the cached callback that carries
 * the ad does anything: it stores the ad on the fragment, attaches adLoader and shows the ad at
 * once. Load errors and the other callbacks are ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;

public final class HomeFullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final HomeJCFragment fragment;

    public HomeFullScreenAdListener(HomeJCFragment homeJCFragment) {
        this.fragment = homeJCFragment;
    }

    @Override
    public final void onError(int code, String message) {
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
    }

    @Override
    public final void onFullScreenVideoCached() {
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        HomeJCFragment homeJCFragment = this.fragment;
        homeJCFragment.fullScreenAd = ad;
        // adLoader is set by HomeAdTask before the load starts, so closing this ad reaches
        // HomeAdCloseListener.
        homeJCFragment.fullScreenAd.setFullScreenVideoAdInteractionListener(homeJCFragment.adLoader);
        homeJCFragment.fullScreenAd.showFullScreenVideoAd(homeJCFragment.getActivity());
    }
}
