/*
 * Listens to the search screen's express banner ad and acts only on a render failure. Clicks,
 * shows and successful renders are ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;

/**
 * The search screen's banner ad: a banner that fails to render is hidden.
 */
public final class SearchBannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final SearchActivity activity;

    public SearchBannerInteractionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(View view, int type) {
    }

    @Override
    public final void onAdShow(View view, int type) {
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        // Only rlBanner's visibility changes here, and the failed view stays inside content. The
        // dislike callback, by contrast, also empties content.
        activity.mViewBinding.rlBanner.setVisibility(View.GONE);
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
    }
}
