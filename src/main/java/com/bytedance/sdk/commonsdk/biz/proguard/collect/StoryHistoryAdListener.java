/*
 * Receives the result of a native express banner ad request for StoryHistoryHomement. It stores
 * the first ad on the fragment and places that ad's view in the banner container. It also attaches
 * StoryHistoryAdInteraction and StoryHistoryDislikeCallback to the ad, so a later dismissal hides
 * the banner. Load errors are ignored and leave the container unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.StoryHistoryHomement;

import java.util.List;

public final class StoryHistoryAdListener implements TTAdNative.NativeExpressAdListener {
    public final StoryHistoryHomement fragment;

    public StoryHistoryAdListener(StoryHistoryHomement storyHistoryHomement) {
        this.fragment = storyHistoryHomement;
    }

    @Override
    public final void onError(int code, String message) {
    }

    @Override
    public final void onNativeExpressAdLoad(List ads) {
        StoryHistoryHomement storyHistoryHomement = this.fragment;
        // A null or empty list returns early and leaves any earlier bannerAd in place; when
        // several ads arrive, only the first is used.
        if (ads == null || ads.size() <= 0) {
            return;
        }
        storyHistoryHomement.bannerAd = (TTNativeExpressAd) ads.get(0);
        TTNativeExpressAd tTNativeExpressAd = storyHistoryHomement.bannerAd;
        if (tTNativeExpressAd != null) {
            tTNativeExpressAd.setExpressInteractionListener(new StoryHistoryAdInteraction(storyHistoryHomement));
            // The dislike dialog is cleared before the dislike callback is attached to the
            // fragment's activity.
            storyHistoryHomement.bannerAd.setDislikeDialog(null);
            storyHistoryHomement.bannerAd.setDislikeCallback(storyHistoryHomement.getActivity(), new StoryHistoryDislikeCallback(storyHistoryHomement));
            View expressAdView = storyHistoryHomement.bannerAd.getExpressAdView();
            // Old children are removed first, so repeated loads replace the banner instead of
            // stacking ad views.
            storyHistoryHomement.binding.fmContent.removeAllViews();
            storyHistoryHomement.binding.fmContent.addView(expressAdView);
        }
    }
}
