/*
 * Mirrors a full-screen video ad's display state onto the shared App instance through its
 * initialized flag. The listener keeps the App for its whole life. All five callbacks read
 * app.tag, but only show and close write state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appinit;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zalvoza.bbappyjjc.App;

/**
 * app.initialized is true while a full-screen ad is shown, from onAdShow until onAdClose.
 */
public final class FullScreenAdInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final App app;

    public FullScreenAdInteractionListener(App app) {
        this.app = app;
    }

    @Override
    public final void onAdClose() {
        String tag;
        tag = this.app.tag;
        // A close with no earlier show still sets false, and repeated shows keep it true.
        this.app.initialized = false;
    }

    @Override
    public final void onAdShow() {
        String tag;
        tag = this.app.tag;
        this.app.initialized = true;
    }

    /**
     * Bar click, skip and completion leave app.initialized unchanged. Only show and close set it.
     */
    @Override
    public final void onAdVideoBarClick() {
        String tag;
        tag = this.app.tag;
    }

    @Override
    public final void onSkippedVideo() {
        String tag;
        tag = this.app.tag;
    }

    @Override
    public final void onVideoComplete() {
        String tag;
        tag = this.app.tag;
    }
}
