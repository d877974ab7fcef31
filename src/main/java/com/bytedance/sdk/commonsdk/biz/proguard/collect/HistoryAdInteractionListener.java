/*
 * Listener for HistoryHomement's express banner ad. All four interaction callbacks are empty, so
 * clicks, impressions and render results change nothing on the screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.fragment.collect.HistoryHomement;

/**
 * Interaction callbacks for the banner ad set up in AdLoadListener; each one only reads the tag
 * and takes no further action.
 */
public final class HistoryAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final HistoryHomement fragment;

    public HistoryAdInteractionListener(HistoryHomement historyHomement) {
        this.fragment = historyHomement;
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onAdClicked(View view, int i) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onAdShow(View view, int i) {
    }

    /**
     * A failed render leaves the banner area as it was; no fallback or retry starts here.
     */
    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onRenderFail(View view, String str, int i) {
    }

    /**
     * The rendered size in f and f2 is not applied to any view.
     */
    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onRenderSuccess(View view, float f, float f2) {
    }
}
