/*
 * Receives the result of a native express ad request for the search screen. The first loaded ad is
 * stored on the activity and bound through SearchActivity.bindExpressAd. A load error, a null list
 * or an empty list all hide the banner container instead.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;

import java.util.List;

public final class SearchAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final SearchActivity activity;

    public SearchAdLoadListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(int i, String s) {
        // The error code and message are ignored, and only the container is hidden.
        activity.mViewBinding.rlBanner.setVisibility(View.GONE);
    }

    @Override
    public final void onNativeExpressAdLoad(List list) {
        // A null or empty list counts as no fill and hides the banner like an error.
        if (list != null && list.size() > 0) {
            // Only the first ad is kept; any further ads in the list are ignored.
            activity.expressAd = (TTNativeExpressAd) list.get(0);
            SearchActivity.bindExpressAd(activity);
        } else {
            activity.mViewBinding.rlBanner.setVisibility(View.GONE);
        }
    }
}
