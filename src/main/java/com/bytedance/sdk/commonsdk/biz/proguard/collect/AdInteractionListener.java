/*
 * Receives click, show and render events for the collect page's express ad. Every callback is
 * empty, so attaching it in ExpressAdLoadListener changes no page state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement;

public final class AdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final CollectHomement fragment;

    public AdInteractionListener(CollectHomement collectHomement) {
        this.fragment = collectHomement;
    }

    @Override
    public final void onAdClicked(View view, int i) {
    }

    @Override
    public final void onAdShow(View view, int i) {
    }

    @Override
    public final void onRenderFail(View view, String str, int i) {
    }

    @Override
    public final void onRenderSuccess(View view, float f, float f2) {
    }
}
