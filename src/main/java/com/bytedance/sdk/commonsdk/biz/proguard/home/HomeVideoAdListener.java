/*
 * Serves as the insert ad's interaction listener. Every callback is empty, so showing, skipping or
 * closing that ad changes no fragment state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;

public final class HomeVideoAdListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final HomeJCFragment fragment;

    public HomeVideoAdListener(HomeJCFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdVideoBarClick() {
    }

    @Override
    public final void onAdClose() {
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoComplete() {
    }
}
