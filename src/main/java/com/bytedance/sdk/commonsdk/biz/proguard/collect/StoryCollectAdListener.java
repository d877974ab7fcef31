/*
 * Receives the result of a native express banner ad request for StoryCollectHomement. It stores
 * the first ad on the fragment and places that ad's view in the banner container. It also attaches
 * StoryCollectAdInteraction and StoryCollectDislikeCallback to the ad, so a later dismissal hides
 * the banner. Load errors are ignored and leave the container unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.StoryCollectHomement;

import java.util.List;

public final class StoryCollectAdListener implements TTAdNative.NativeExpressAdListener {
    public final StoryCollectHomement fragment;

    public StoryCollectAdListener(StoryCollectHomement storyCollectHomement) {
        this.fragment = storyCollectHomement;
    }

    @Override
    public final void onError(int code, String message) {
    }

    @Override
    public final void onNativeExpressAdLoad(List ads) {
        StoryCollectHomement storyCollectHomement = this.fragment;
        // A null or empty list returns early and leaves any earlier bannerAd in place; when
        // several ads arrive, only the first is used.
        if (ads == null || ads.size() <= 0) {
            return;
        }
        storyCollectHomement.bannerAd = (TTNativeExpressAd) ads.get(0);
        TTNativeExpressAd tTNativeExpressAd = storyCollectHomement.bannerAd;
        if (tTNativeExpressAd != null) {
            tTNativeExpressAd.setExpressInteractionListener(new StoryCollectAdInteraction(storyCollectHomement));
            // The dislike dialog is cleared before the dislike callback is attached to the
            // fragment's activity.
            storyCollectHomement.bannerAd.setDislikeDialog(null);
            storyCollectHomement.bannerAd.setDislikeCallback(storyCollectHomement.getActivity(), new StoryCollectDislikeCallback(storyCollectHomement));
            View expressAdView = storyCollectHomement.bannerAd.getExpressAdView();
            // Old children are removed first, so repeated loads replace the banner instead of
            // stacking ad views.
            storyCollectHomement.binding.fmContent.removeAllViews();
            storyCollectHomement.binding.fmContent.addView(expressAdView);
        }
    }
}
