package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import eightbitlab.com.blurview.BlurController;
import com.bytedance.sdk.commonsdk.biz.proguard.request.ImageLoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.source.ImageDataSource;
import com.bytedance.sdk.commonsdk.biz.proguard.target.ImageLoadError;
import com.zalvoza.bbappyjjc.databinding.AcListenerPlayBinding;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

public final class BackgroundLoadListener implements ImageLoadCallback {

  public final ListenerPlayActivity activity;

  public BackgroundLoadListener(ListenerPlayActivity listenerPlayActivity) {
    this.activity = listenerPlayActivity;
  }

  @Override
  public final void onLoadFailed(GlideException glideException, ImageLoadError imageLoadError) {
  }

  @Override
  public final void onResourceReady(Object obj, Object obj2, ImageDataSource imageDataSource) {
    Drawable drawable = (Drawable) obj;
    ListenerPlayActivity activity = this.activity;
    ((AcListenerPlayBinding) activity.mViewBinding).bg.setBackground(drawable);
    // Blur the loaded background behind the player with a dark overlay.
    BlurController blurController = ((AcListenerPlayBinding) activity.mViewBinding).blurView
        .setupWith(((AcListenerPlayBinding) activity.mViewBinding).bg);
    blurController.frameClearDrawable = ((AcListenerPlayBinding) activity.mViewBinding).bg.getBackground();
    int iParseColor = Color.parseColor("#330C0C0C");
    // The blur view is invalidated only when the overlay colour actually changes.
    if (blurController.overlayColor != iParseColor) {
      blurController.overlayColor = iParseColor;
      blurController.blurView.invalidate();
    }
    // The radius is set after the invalidate, so it may show only on the next redraw.
    blurController.blurRadius = 25.0f;
  }
}
