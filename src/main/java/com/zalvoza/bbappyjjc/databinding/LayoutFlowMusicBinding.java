/*
 * Binds the layout_flow_music layout: a LinearLayout root holding three ImageViews, a FrameLayout
 * and the app's ProgressView. The inflate overloads inflate it detached, attach it to parent only
 * when asked, and delegate to bind. bind finds each child by ID in the order close, img, play,
 * playBtn, progress and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding has every field non-null.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.ProgressView;

public final class LayoutFlowMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView play;

  @NonNull
  public final FrameLayout playBtn;

  @NonNull
  public final ProgressView progress;

  private LayoutFlowMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView img, @NonNull ImageView play, @NonNull FrameLayout playBtn,
      @NonNull ProgressView progress) {
    this.rootView = rootView;
    this.close = close;
    this.img = img;
    this.play = play;
    this.playBtn = playBtn;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps the returned view the layout root. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_flow_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id tracks the lookup in progress. For example, if play is missing, close and img have been
    // found, id equals R.id.play at the break, and playBtn and progress are skipped.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playBtn;
      FrameLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup is generic, so a view with this ID but of another type fails with
      // ClassCastException at this assignment.
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new LayoutFlowMusicBinding((LinearLayout) rootView, close, img, play, playBtn,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
