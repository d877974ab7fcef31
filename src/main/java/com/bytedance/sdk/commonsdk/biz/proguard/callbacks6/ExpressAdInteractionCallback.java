/*
 * Registers as the express ad's interaction listener for MineFragment, but every callback body is
 * empty. Clicks, impressions, and render success or failure therefore leave the fragment
 * unchanged. The banner view is added by the load listener, independently of these render events.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.fragment.MineFragment;


public final class ExpressAdInteractionCallback implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final MineFragment fragment;

    public ExpressAdInteractionCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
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
