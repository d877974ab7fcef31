/*
 * Receives the result of a full-screen video ad load for HomeJCFragment and shows the ad as soon
 * as its video is cached. Load errors, the plain load callback and the no-argument cached callback
 * do nothing, so the ad appears only through the cached callback that carries it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;

/**
 * Load listener for the index insert ad. It works like HomeFullScreenAdListener, but keeps the ad
 * in pendingFullScreenAd and uses adHelper, so the two ads never share a field.
 */
public final class HomeInsertAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final HomeJCFragment fragment;

    public HomeInsertAdListener(HomeJCFragment homeJCFragment) {
        this.fragment = homeJCFragment;
    }

    /**
     * A failed load is dropped here: nothing is shown and no new load is started.
     */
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
        // adHelper, which HomeAdTask assigns before the load, is attached before
        // showFullScreenVideoAd. Its events therefore reach HomeVideoAdListener.
        homeJCFragment.pendingFullScreenAd = ad;
        homeJCFragment.pendingFullScreenAd.setFullScreenVideoAdInteractionListener(homeJCFragment.adHelper);
        homeJCFragment.pendingFullScreenAd.showFullScreenVideoAd(homeJCFragment.getActivity());
    }
}
