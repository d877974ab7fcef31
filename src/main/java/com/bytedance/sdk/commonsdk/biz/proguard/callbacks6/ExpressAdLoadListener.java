/*
 * Receives the result of a native express ad request for MineFragment and, on success, installs
 * the first ad as the banner. It stores the ad on the fragment, attaches the interaction and
 * dislike callbacks, then swaps the ad's view into binding.content and shows rlBanner. Load errors
 * are ignored, so the banner stays as it was.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.databinding.FragmentMineBinding;
import com.zalvoza.bbappyjjc.fragment.MineFragment;

import java.util.List;


public final class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final MineFragment fragment;

    public ExpressAdLoadListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
    public final void onError(int i, String str) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
    public final void onNativeExpressAdLoad(List list) {
        MineFragment mineFragment = this.fragment;
        // Only the first ad in the list is used; a null or empty list does nothing.
        if (list != null && list.size() > 0) {
            mineFragment.nativeExpressAd = (TTNativeExpressAd) list.get(0);
            TTNativeExpressAd tTNativeExpressAd = mineFragment.nativeExpressAd;
            if (tTNativeExpressAd != null) {
                tTNativeExpressAd.setExpressInteractionListener(new ExpressAdInteractionCallback(mineFragment));
                mineFragment.nativeExpressAd.setDislikeCallback(mineFragment.getActivity(), new DislikeCallback(mineFragment));
                View expressAdView = mineFragment.nativeExpressAd.getExpressAdView();
                // If the ad yields no view or content is null, the ad stays stored with its
                // callbacks set, but nothing is shown.
                if (expressAdView != null && mineFragment.binding.content != null) {
                    mineFragment.binding.rlBanner.setVisibility(View.VISIBLE);
                    // Clearing first keeps an earlier ad view from remaining beside the new one.
                    mineFragment.binding.content.removeAllViews();
                    mineFragment.binding.content.addView(expressAdView);
                    return;
                }
                return;
            }
            return;
        }
    }
}
