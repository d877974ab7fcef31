/*
 * Holds the views of one classify-video list item: a video image, name and description texts, and
 * three tag texts under a ConstraintLayout root. inflate builds item_classify_video and passes it
 * to bind, which checks six child ids in a fixed order and builds the holder only when every one
 * is present. The root is stored twice, as rootView and as llContent.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class ItemClassifyVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvDiscribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView videoTag;

  @NonNull
  public final TextView videoTag2;

  @NonNull
  public final TextView videoTag3;

  private ItemClassifyVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideo,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvDiscribe, @NonNull TextView tvName,
      @NonNull TextView videoTag, @NonNull TextView videoTag2, @NonNull TextView videoTag3) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.tvDiscribe = tvDiscribe;
    this.tvName = tvName;
    this.videoTag = videoTag;
    this.videoTag2 = videoTag2;
    this.videoTag3 = videoTag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params correct for it; the addView
    // below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.item_classify_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is iv_video, tv_discribe, tv_name, videoTag, videoTag2, videoTag3; a null at
    // any step breaks with id unchanged, so if videoTag2 is absent the exception names videoTag2
    // and videoTag3 is never checked.
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // llContent is the root itself, since findChildViewById searches only the root's
      // descendants; this cast fails with ClassCastException if the top view is not a
      // ConstraintLayout, before the remaining lookups run.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tv_discribe;
      TextView tvDiscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.videoTag;
      TextView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      id = R.id.videoTag2;
      TextView videoTag2 = ViewBindings.findChildViewById(rootView, id);
      if (videoTag2 == null) {
        break missingId;
      }

      id = R.id.videoTag3;
      TextView videoTag3 = ViewBindings.findChildViewById(rootView, id);
      if (videoTag3 == null) {
        break missingId;
      }

      // Both rootView and llContent receive the same object here.
      return new ItemClassifyVideoBinding((ConstraintLayout) rootView, ivVideo, llContent,
          tvDiscribe, tvName, videoTag, videoTag2, videoTag3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
