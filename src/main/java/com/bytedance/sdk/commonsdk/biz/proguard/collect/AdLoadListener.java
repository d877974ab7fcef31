/*
 * Receives the result of a native express ad request for the HistoryHomement fragment. When at
 * least one ad arrives, it keeps the first ad as the fragment's banner, attaches interaction and
 * dislike callbacks to it, and places its view as the only child of the fragment's fmContent
 * container.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.HistoryHomement;

import java.util.List;

public final class AdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final HistoryHomement fragment;

    public AdLoadListener(HistoryHomement historyHomement) {
        this.fragment = historyHomement;
    }

    @Override
    public final void onError(int i, String str) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
    public final void onNativeExpressAdLoad(List list) {
        HistoryHomement historyHomement = this.fragment;
        // A null or empty list leaves the current banner and container untouched.
        if (list == null || list.size() <= 0) {
            return;
        }
        // Only the first ad is used; any further ads in the list are ignored.
        historyHomement.bannerAd = (TTNativeExpressAd) list.get(0);
        TTNativeExpressAd tTNativeExpressAd = historyHomement.bannerAd;
        if (tTNativeExpressAd != null) {
            tTNativeExpressAd.setExpressInteractionListener(new HistoryAdInteractionListener(historyHomement));
            historyHomement.bannerAd.setDislikeDialog(null);
            historyHomement.bannerAd.setDislikeCallback(historyHomement.getActivity(), new HistoryDislikeCallback(historyHomement));
            View expressAdView = historyHomement.bannerAd.getExpressAdView();
            // Clearing first keeps a single ad view in the container when ads are loaded more than
            // once.
            historyHomement.binding.fmContent.removeAllViews();
            historyHomement.binding.fmContent.addView(expressAdView);
        }
    }
}
