/*
 * Interaction listener attached to the story history fragment's banner ad. Every callback is
 * empty, so clicks, impressions and render results cause no action here, and the held fragment
 * reference is never read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.fragment.collect.StoryHistoryHomement;

public final class StoryHistoryAdInteraction implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final StoryHistoryHomement fragment;

    public StoryHistoryAdInteraction(StoryHistoryHomement storyHistoryHomement) {
        this.fragment = storyHistoryHomement;
    }

    @Override
    public final void onAdClicked(View view, int type) {
    }

    @Override
    public final void onAdShow(View view, int type) {
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
    }
}
