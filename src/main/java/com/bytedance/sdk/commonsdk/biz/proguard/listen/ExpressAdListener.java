/*
 * Forwards each interaction event of the banner express ad to a matching static hook on
 * ListenerPlayActivity: click, show, render failure and render success. Every callback ignores its
 * view, position, error text and size arguments, so only the event type reaches the activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

public final class ExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {

  public final ListenerPlayActivity activity;

  public ExpressAdListener(ListenerPlayActivity listenerPlayActivity) {
    this.activity = listenerPlayActivity;
  }

  @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
  public final void onAdClicked(View view, int i) {
    ListenerPlayActivity.showBannerClickMs(this.activity);
  }

  @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
  public final void onAdShow(View view, int i) {
    ListenerPlayActivity.showBannerShowMs(this.activity);
  }

  @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
  public final void onRenderFail(View view, String str, int i) {
    // Failure and success go to separate hooks, so the activity can tell the two render outcomes
    // apart. The error message and code are dropped.
    ListenerPlayActivity.onBannerRenderFail(this.activity);
  }

  @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
  public final void onRenderSuccess(View view, float f, float f2) {
    ListenerPlayActivity.onBannerRenderSuccess(this.activity);
  }
}
