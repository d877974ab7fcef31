/*
 * Binds the video_item_tik_tok layout: a FrameLayout root holding ad frames, a DYLoadingView, two
 * TextViews and a TikTokView. Both inflate overloads finish through bind, which resolves the
 * children by id in a fixed order and stops at the first absent one. The root is exposed twice,
 * through getRoot() and through the container field, which hold the same object.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.net.view.DYLoadingView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.video.TikTokView;

public final class VideoItemTikTokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * This is the same object as rootView: bind assigns the cast root here rather than searching for
   * it by id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DYLoadingView dyLoading;

  @NonNull
  public final TextView scrollEndTip;

  @NonNull
  public final TextView scrollTip;

  @NonNull
  public final TikTokView tiktokView;

  private VideoItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContent,
      @NonNull FrameLayout adFrame, @NonNull FrameLayout container,
      @NonNull DYLoadingView dyLoading, @NonNull TextView scrollEndTip, @NonNull TextView scrollTip,
      @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.adFrame = adFrame;
    this.container = container;
    this.dyLoading = dyLoading;
    this.scrollEndTip = scrollEndTip;
    this.scrollTip = scrollTip;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.video_item_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemTikTokBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.adContent;
      FrameLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only beneath rootView and
      // never returns the root itself, so container has no missing-id check. The cast also happens
      // here, so a non-FrameLayout root fails before dyLoading is looked up.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.dyLoading;
      DYLoadingView dyLoading = ViewBindings.findChildViewById(rootView, id);
      if (dyLoading == null) {
        break missingId;
      }

      id = R.id.scrollEndTip;
      TextView scrollEndTip = ViewBindings.findChildViewById(rootView, id);
      if (scrollEndTip == null) {
        break missingId;
      }

      id = R.id.scrollTip;
      TextView scrollTip = ViewBindings.findChildViewById(rootView, id);
      if (scrollTip == null) {
        break missingId;
      }

      // The id is tiktok_View with a capital V. A rename in the layout must be matched here, or
      // bind throws for it.
      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      return new VideoItemTikTokBinding((FrameLayout) rootView, adContent, adFrame, container,
          dyLoading, scrollEndTip, scrollTip, tiktokView);
    }
    // id still holds the lookup that failed. For example, with adContent and adFrame present but
    // dyLoading absent, the message names dyLoading even if scrollTip is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
