/*
 * Reacts to the ad SDK's dislike dialog for the banner on the listening player screen. Only a
 * selection does anything; cancel and show are left empty.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.view.View;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.zalvoza.bbappyjjc.databinding.AcListenerPlayBinding;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

public final class AdDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

  public final ListenerPlayActivity activity;

  public AdDislikeCallback(ListenerPlayActivity listenerPlayActivity) {
    this.activity = listenerPlayActivity;
  }

  @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
  public final void onCancel() {
  }

  @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
  public final void onSelected(int i, String str, boolean z) {
    // The reason index, text and flag are ignored. showBannerCloseMs is called first, then the
    // banner container is emptied and its row set to GONE so it takes no layout space.
    ListenerPlayActivity listenerPlayActivity = this.activity;
    ListenerPlayActivity.showBannerCloseMs(listenerPlayActivity);
    listenerPlayActivity.mViewBinding.fmContent.removeAllViews();
    listenerPlayActivity.mViewBinding.rlBanner.setVisibility(View.GONE);
  }

  @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
  public final void onShow() {
  }
}
