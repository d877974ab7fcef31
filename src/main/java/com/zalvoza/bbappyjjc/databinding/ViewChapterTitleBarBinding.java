/*
 * Binds view_chapter_title_bar, whose root is a LinearLayout, to three image views (back,
 * iv_detail, iv_share) and one text view. inflate creates the tree without attaching it, adds it
 * to the parent only when asked, and then calls bind. bind fails fast with a NullPointerException
 * naming the first missing ID, so a returned instance always has all four references set.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class ViewChapterTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView text;

  /**
   * Private; only bind creates instances, after each lookup has returned a view.
   */
  private ViewChapterTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivDetail, @NonNull ImageView ivShare, @NonNull TextView text) {
    this.rootView = rootView;
    this.back = back;
    this.ivDetail = ivDetail;
    this.ivShare = ivShare;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChapterTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChapterTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params. Leaving attachToRoot
    // false keeps the returned view as this layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.view_chapter_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChapterTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order back, iv_detail, iv_share, text. For example, if both iv_share and
    // text are absent, id stops at R.id.iv_share and only that name is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ViewChapterTitleBarBinding((LinearLayout) rootView, back, ivDetail, ivShare, text);
    }
    // Converts the numeric ID into its resource name so the message shows a readable ID rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
