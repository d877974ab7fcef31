/*
 * Implements the ad SDK's express-ad interaction callbacks for the comic detail screen with empty
 * bodies, so a click, an impression, a render failure or a render success on the ad triggers no
 * action from this listener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;

public final class ComicDetailAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {


    public final ComicDetailActivity activity;



    public ComicDetailAdInteractionListener(ComicDetailActivity comicDetailActivity) {
        this.activity = comicDetailActivity;
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onAdClicked(View view, int i) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onAdShow(View view, int i) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onRenderFail(View view, String str, int i) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public final void onRenderSuccess(View view, float f, float f2) {
    }
}
