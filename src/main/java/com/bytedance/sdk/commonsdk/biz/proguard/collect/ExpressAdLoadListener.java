/*
 * Receives the express ad load result for the collect page. The first ad of a non-empty list is
 * stored on the fragment, wired to the empty interaction listener and to the dislike callback, and
 * its view replaces whatever sits in the ad container. Load errors are ignored, so the container
 * stays unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement;

import java.util.List;

public final class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final CollectHomement fragment;

    public ExpressAdLoadListener(CollectHomement collectHomement) {
        this.fragment = collectHomement;
    }

    @Override
    public final void onError(int i, String str) {
    }

    @Override
    public final void onNativeExpressAdLoad(List list) {
        CollectHomement collectHomement = fragment;
        // A null or empty result leaves any earlier ad and its view in place.
        if (list == null || list.size() <= 0) {
            return;
        }

        collectHomement.expressAd = (TTNativeExpressAd) list.get(0);
        if (collectHomement.expressAd != null) {
            collectHomement.expressAd.setExpressInteractionListener(new AdInteractionListener(collectHomement));
            collectHomement.expressAd.setDislikeDialog(null);
            collectHomement.expressAd.setDislikeCallback(collectHomement.getActivity(), new AdDislikeCallback(collectHomement));
            View expressAdView = collectHomement.expressAd.getExpressAdView();
            // Clearing the container first keeps exactly one ad view in it when ads load again.
            collectHomement.binding.fmContent.removeAllViews();
            collectHomement.binding.fmContent.addView(expressAdView);
        }
    }
}
