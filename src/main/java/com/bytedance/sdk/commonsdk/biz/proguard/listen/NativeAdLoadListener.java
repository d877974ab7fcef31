/*
 * Handles the result of loading the banner express ad. An SDK error goes to showBannerFailMs, an
 * empty result hides the banner, and a non-empty result shows the banner, stores the first ad and
 * renders it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

import java.util.List;

public final class NativeAdLoadListener implements TTAdNative.NativeExpressAdListener {

  public final ListenerPlayActivity activity;

  public NativeAdLoadListener(ListenerPlayActivity listenerPlayActivity) {
    this.activity = listenerPlayActivity;
  }

  @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
  public final void onError(int i, String str) {
    ListenerPlayActivity.showBannerFailMs(this.activity);
  }

  @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
  public final void onNativeExpressAdLoad(List list) {
    ListenerPlayActivity listenerPlayActivity = this.activity;
    // A null or empty list calls hideBannerAd and returns without touching expressAd.
    if (list == null || list.size() <= 0) {
      ListenerPlayActivity.hideBannerAd(listenerPlayActivity);
      return;
    }
    ListenerPlayActivity.showBannerAd(listenerPlayActivity);
    // Only the first ad is kept and any others are ignored. It is stored before renderBannerAd
    // runs.
    listenerPlayActivity.expressAd = (TTNativeExpressAd) list.get(0);
    ListenerPlayActivity.renderBannerAd(listenerPlayActivity);
  }
}
