/*
 * Receives rendering and interaction events for an express ad on the book detail screen. Every
 * callback has an empty body, so clicks, impressions, render success and render failure leave the
 * screen unchanged. The stored activity is not read here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;

/**
 * Ad interaction listener for BookDetailActivity.
 * Handles ad click, show, render success, and render fail events.
 */
public final class AdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BookDetailActivity activity;

    public AdInteractionListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    /**
     * A render failure is not reported, and nothing here clears the ad container.
     */
    @Override
    public void onRenderFail(View view, String msg, int code) {
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
    }
}
