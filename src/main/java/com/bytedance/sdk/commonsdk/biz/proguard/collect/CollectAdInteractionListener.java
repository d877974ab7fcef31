/*
 * Receives interaction and render callbacks for the express ad that CollectNativeAdListener
 * attaches to a DzHomement. Every callback body is empty, so clicks, impressions and render
 * results cause no action here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.fragment.collect.DzHomement;

public final class CollectAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * Keeps the listener tied to the fragment that loaded the ad, but no callback reads it.
     */
    public final DzHomement owner;

    public CollectAdInteractionListener(DzHomement dzHomement) {
        this.owner = dzHomement;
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
