/*
 * Glide listener that, once the player's background image is ready, sets it on the bg view and
 * points the blur view at bg with a translucent dark overlay and a fixed radius. Both callbacks
 * return false, so Glide still delivers the result or the failure to its target in the usual way.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import eightbitlab.com.blurview.BlurController;
import com.zalvoza.bbappyjjc.databinding.AcListenerPlayBinding;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

public final class BackgroundLoadListener implements RequestListener<Drawable> {

  public final ListenerPlayActivity activity;

  public BackgroundLoadListener(ListenerPlayActivity listenerPlayActivity) {
    this.activity = listenerPlayActivity;
  }

  @Override
  public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
    return false;
  }

  @Override
  public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource imageDataSource, boolean isFirstResource) {
    Drawable drawable = obj;
    ListenerPlayActivity activity = this.activity;
    activity.mViewBinding.bg.setBackground(drawable);
    // Blur the loaded background behind the player with a dark overlay.
    BlurController blurController = activity.mViewBinding.blurView
        .setupWith(activity.mViewBinding.bg);
    // Reads bg's background, which the line above just set to the loaded drawable, so the blur's
    // frame clear drawable is the same image.
    blurController.frameClearDrawable = activity.mViewBinding.bg.getBackground();
    int iParseColor = Color.parseColor("#330C0C0C");
    // The overlay's alpha byte is 0x33 out of 0xFF. The blur view is invalidated only when this
    // color differs from the current one, so a repeat load with the same color causes no extra
    // redraw.
    if (blurController.overlayColor != iParseColor) {
      blurController.overlayColor = iParseColor;
      blurController.blurView.invalidate();
    }
    blurController.blurRadius = 25.0f;
    return false;
  }
}
