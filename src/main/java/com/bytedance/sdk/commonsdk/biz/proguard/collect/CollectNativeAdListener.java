/*
 * Handles the result of an express ad load for a DzHomement. The first returned ad is stored in
 * expressAd and given this package's interaction and dislike callbacks. Its view is then placed
 * into fmContent, replacing anything already there. Load errors, null lists and empty lists are
 * ignored, which leaves the container unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.DzHomement;

import java.util.List;

public final class CollectNativeAdListener implements TTAdNative.NativeExpressAdListener {
    public final DzHomement owner;

    public CollectNativeAdListener(DzHomement dzHomement) {
        this.owner = dzHomement;
    }

    @Override
    public final void onError(int i, String str) {
    }

    @Override
    public final void onNativeExpressAdLoad(List list) {
        DzHomement dzHomement = this.owner;
        if (list == null || list.size() <= 0) {
            return;
        }
        dzHomement.expressAd = (TTNativeExpressAd) list.get(0);
        TTNativeExpressAd tTNativeExpressAd = dzHomement.expressAd;
        if (tTNativeExpressAd != null) {
            tTNativeExpressAd.setExpressInteractionListener(new CollectAdInteractionListener(dzHomement));
            // The dislike callback is bound to the fragment's activity, so getActivity must return
            // the host activity when the load completes.
            dzHomement.expressAd.setDislikeDialog(null);
            dzHomement.expressAd.setDislikeCallback(dzHomement.getActivity(), new CollectDislikeCallback(dzHomement));
            View expressAdView = dzHomement.expressAd.getExpressAdView();
            // Clearing the container before adding keeps at most one ad view in fmContent across
            // repeated loads.
            dzHomement.binding.fmContent.removeAllViews();
            dzHomement.binding.fmContent.addView(expressAdView);
        }
    }
}
